package constants;

/** The field the notes are sorted by, stored by name under "sort_by". */
public enum SortBy {
    /**
     * Stored by name, so renaming a constant breaks values already stored.
     */
    DATE_EDITED,
    DATE_CREATED,
    TITLE
}
