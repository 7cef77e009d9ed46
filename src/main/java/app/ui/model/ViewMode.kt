package app.ui.model

/** How the listing shows its rows (pref "view_type", stored by name). */
enum class ViewMode { LIST, GRID }
