package app.splash

import android.util.Log

/** Debug log of the splash's bookkeeping. */
object Logger {
    @JvmStatic
    fun d(format: String, arg: Any?) {
        // Formats with the default locale; a format that needs more than one argument throws.
        Log.d("Splash", String.format(format, arg))
    }
}
