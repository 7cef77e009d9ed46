/*
 * Wraps the PopupMenu held in MenuState so callers can chain addItem calls that attach an icon and
 * a click action to each item. build then makes the icons visible, pads each icon horizontally and
 * shows the popup.
 */
package app.menu

import android.content.Context
import android.os.Build
import android.util.TypedValue
import android.view.Menu
import android.view.View
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.appcompat.widget.PopupMenu
import android.graphics.drawable.InsetDrawable

class MenuBuilder(context: Context, anchor: View) {

    var state: MenuState

    init {
        state = MenuState(
            context = context,
            anchor = anchor,
            style = MenuStyle.DEFAULT,
        )
    }

    /**
     * Items get no group, id or order, so they appear in the order they were added; returning this
     * allows chaining.
     */
    fun addItem(name: String, icon: Int, action: () -> Unit): MenuBuilder {
        val menu = state.popup.menu
        val item = menu.add(Menu.NONE, Menu.NONE, Menu.NONE, name) as MenuItemImpl
        item.setIcon(icon)
        item.setOnMenuItemClickListener(
            MenuItemClickListener(action)
        )
        return this
    }

    fun build(): PopupMenu {
        val popup = state.popup
        val context = state.context

        val popupMenu = popup.menu
        if (popupMenu is androidx.appcompat.view.menu.MenuBuilder) {
            popupMenu.setOptionalIconsVisible(true)
            val menuItems = popupMenu.visibleItems

            // The 8dp inset is converted to pixels using the display density, for example 16 px at
            // density 2.0, and is applied to the left and right sides only.
            menuItems.forEach { menuItem ->
                val padding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f,
                    context.resources.displayMetrics
                ).toInt()

                menuItem.icon?.run {
                    val drawableResource = this

                    // Above API 21 the platform InsetDrawable is used; at or below it the icon is
                    // wrapped in InsetIconDrawable.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                        menuItem.icon = InsetDrawable(drawableResource, padding, 0, padding, 0)
                    } else {
                        menuItem.icon = InsetIconDrawable(padding, drawableResource)
                    }
                }
            }
        }
        popup.show()
        return popup
    }

}
