package app.menu

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu

/** The look of an overflow popup; there is one. */
enum class MenuStyle { DEFAULT }

/** An overflow popup being built: its context and the PopupMenu anchored to the view. */
class MenuState(val context: Context, val anchor: View, val style: MenuStyle) {
    /**
     * Created together with the state, so each MenuState owns exactly one popup anchored to its
     * view.
     */
    val popup = PopupMenu(context, anchor)
}

/** Runs the item's action and consumes the click. */
class MenuItemClickListener(private val action: () -> Unit) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        action()
        // Returning true marks the click as handled, so no further handler runs for this item.
        return true
    }
}

/** A popup icon with [padding] pixels on its left and right. */
class InsetIconDrawable(padding: Int, drawable: Drawable) : InsetDrawable(drawable, padding, 0, padding, 0)
