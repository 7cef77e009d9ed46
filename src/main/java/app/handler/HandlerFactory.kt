/*
 * Builds Handlers for a Looper that request asynchronous message delivery. On first use of the
 * object, it also turns one Handler for the main looper into a coroutine dispatcher.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object HandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // A failure while creating the main-thread context is ignored
        runCatching {
            createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        }.getOrNull()
    }

    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler {
        // Reflection failures other than a missing constructor are caught here and rethrown by
        // getOrThrow.
        return runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val method = Handler::class.java.getDeclaredMethod(
                        "createAsync",
                        Looper::class.java
                )
                method.invoke(null, looper)
            } else {
                try {
                    // Below API 28, the (Looper, Callback, boolean) constructor is called
                    // reflectively with async set to true; if it is absent, a plain Handler is
                    // returned.
                    Handler::class.java.getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.java
                    ).newInstance(looper, null, true)
                } catch (x: NoSuchMethodException) {
                    Handler(looper)
                }
            }
        }.map {
            it as Handler
        }.getOrThrow()
    }
}
