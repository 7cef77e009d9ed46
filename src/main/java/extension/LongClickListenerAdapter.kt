package extension

import android.view.View

/** A long-click listener that runs the given action and consumes the long click. */
class LongClickListenerAdapter(private val onLongClick: () -> Unit) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        onLongClick()
        // Returning true consumes the long press, so no ordinary click follows it.
        return true
    }
}
