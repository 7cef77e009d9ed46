/*
 * Small helpers for views, the soft keyboard, toasts and text input. The visibility helpers switch
 * between VISIBLE and GONE, so hidden views free their layout space. addInputFilter wraps an
 * EditText watcher that trims or rejects bad input before handing the text on.
 */
package extension

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import com.fenvevan.notes.R
import java.util.regex.Pattern

fun View.hideView() {
    visibility = View.GONE
}

fun hideViews(vararg views: View) {
    views.forEach {
        it.hideView()
    }
}

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Margins are given in dp and converted with dpToPx; layoutParams must already be
 * MarginLayoutParams or the cast throws, and reassigning them makes the view lay out again.
 */
fun View.setMargins(start: Int, top: Int, end: Int, bottom: Int) {
    layoutParams= (this.layoutParams as ViewGroup.MarginLayoutParams).apply {
        this.setMargins(start.dpToPx(), top.dpToPx(), end.dpToPx(), bottom.dpToPx())
    }
}

fun View.showView(){
    visibility = View.VISIBLE
}

fun View.showKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.setViewVisible(visible: Boolean){
    if (visible) showView() else hideView()
}

fun Context.showToastWithDuration(resId: Int, duration: Int) {
    Toast.makeText(this, this.resources.getText(resId), duration).show()
}

fun Context.showToastMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.showToast(resId: Int) {
    showToastWithDuration(resId, Toast.LENGTH_LONG)
}

/**
 * Only the first check that matches applies: length, then disallowed characters, then leading
 * whitespace; the callback receives the text only when all three pass.
 */
fun EditText.addInputFilter(onTextChangedListener: (text: String) -> Unit) {
    this.addTextChangedListener(TextWatcherAdapter { s: String ->
        val noSpace: Pattern = Pattern.compile("^\\s")
        // Matches any character outside the allowed set
        val regex = "[^,#:@_.()\\sa-zA-Z0-9-]"
        val allowedLength = 50
        val pt = Pattern.compile(regex)
        val index: Int = selectionStart - 1
        val length = s.length
        // At 50 or more characters the text is cut to its first 49, so typing a 50th character
        // leaves 49.
        if (length >= allowedLength) {
            error = context.getString(R.string.max_character_is_integer, allowedLength)
            val newText: String = s.substring(0, allowedLength - 1)
            setText(newText)
            // A paste can leave the caret beyond the cut text
            setSelection(minOf(index, newText.length))
        } else if (s.isNotEmpty() && pt.matcher(s).find()) {
            error = context.getString(R.string.special_character_not_allowed)
            // For example "a$b" becomes "ab", and the caret then moves to its end.
            setText(pt.matcher(s).replaceAll(""))
            if (text.length > 1) setSelection(text.length)
        } else if (noSpace.matcher(s).find()) {
            error = context.getString(R.string.space_not_allowed)
            setText("")
        } else {
            onTextChangedListener(s)
        }
    })

}

/**
 * Uses the system screen density and truncates, e.g. 8 at density 2.75 gives 22 px.
 */
fun Int.dpToPx(): Int = (this * android.content.res.Resources.getSystem().displayMetrics.density).toInt()
