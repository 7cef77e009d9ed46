package model

/** A row of the navigation drawer: a divider, or a menu row with its icon, colours and action. */
sealed class SidebarItem {
    object SidebarDivider : SidebarItem()

    /**
     * A plain class, so two rows are equal only when they are the same instance.
     */
    class SidebarMenuItem(
        val title: String,
        val icon: Int,
        val iconColor: Int,
        val textColor: Int,
        val isSelected: Boolean,
        val onClick: () -> Unit
    ) : SidebarItem()
}
