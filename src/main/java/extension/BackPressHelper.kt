package extension

import androidx.activity.ComponentActivity
import androidx.activity.addCallback

/** Back handling of a screen: its own back action, and the toolbar's back button going through it. */
object BackPressHelper {
    /** Runs [onBack] for the system back and for [close]. */
    @JvmStatic
    fun attach(activity: ComponentActivity, onBack: () -> Unit) {
        // With the activity as owner, the callback is removed when the activity is destroyed.
        activity.onBackPressedDispatcher.addCallback(activity) { onBack() }
    }

    /** Goes back as the system back would. */
    @JvmStatic
    fun close(activity: ComponentActivity) {
        // This goes through the dispatcher, so the callbacks added by attach run too.
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
