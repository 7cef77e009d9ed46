package constants

/** The field the notes of a folder are sorted by (pref "sort_by", stored by name). */
enum class SortBy { DATE_EDITED, DATE_CREATED, TITLE }
