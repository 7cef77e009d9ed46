package app.notes.folder

/** A titled section of the listing ("Folders" or "Notes") and the rows under it. */
data class SectionWithItems(@JvmField val header: SectionHeader, @JvmField val items: List<Any>)

/** The header row of a section; the adapter folds the section open and shut through it. */
class SectionHeader(@JvmField val title: String) {
    /**
     * By default a section's header is hidden, it can fold, and it starts folded shut.
     */
    @JvmField
    var showHeader = false

    @JvmField
    var isCollapsible = true

    @JvmField
    var isExpanded = false
}
