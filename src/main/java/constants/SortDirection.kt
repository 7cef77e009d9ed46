package constants

/** The sort direction (pref "sort_direction"): dates go NEW_TO_OLD/OLD_TO_NEW, titles ASC/DESC. */
enum class SortDirection { NEW_TO_OLD, OLD_TO_NEW, ASC, DESC }
