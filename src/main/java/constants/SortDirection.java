package constants;

/** The sort direction, stored by name under "sort_direction"; dates use the first two, the title the last two. */
public enum SortDirection {
    /**
     * Stored by name, so renaming a constant breaks values already stored.
     */
    NEW_TO_OLD,
    OLD_TO_NEW,
    ASC,
    DESC
}
