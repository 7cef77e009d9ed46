/*
 * Suspends for the given milliseconds, then passes value to callback.
 */
package extension

import kotlinx.coroutines.delay

suspend fun deliverAfterDelay(delayMillis: Long, callback: (Any?) -> Unit, value: Any?) {
    delay(delayMillis)
    callback(value)
}
