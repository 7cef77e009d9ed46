package extension

import android.view.View

/** A click listener that runs the given action. */
class ClickListenerAdapter(private val onClick: () -> Unit) : View.OnClickListener {
    /**
     * The clicked view is ignored, so one instance can serve several views.
     */
    override fun onClick(v: View) {
        onClick()
    }
}
