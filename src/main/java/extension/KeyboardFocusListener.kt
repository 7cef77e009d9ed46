package extension

import android.view.ViewTreeObserver
import android.widget.EditText

/** Shows the keyboard for the field once its window gains focus, then stops listening. */
class KeyboardFocusListener(private val editText: EditText) : ViewTreeObserver.OnWindowFocusChangeListener {
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            editText.showKeyboard()
            // The listener is removed only after focus arrives, so a focus loss keeps it waiting
            // for the next gain.
            editText.viewTreeObserver.removeOnWindowFocusChangeListener(this)
        }
    }
}
