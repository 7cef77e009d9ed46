package model

/** One row of the About screen: its icon, its title and what a tap on it runs. */
class AboutOptionItem(
    @JvmField val iconRes: Int,
    @JvmField val title: Int,
    @JvmField val action: () -> Unit
)
