package extension

/** A value handed to the screen once: the first read takes it, later reads get null. */
class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }

    /**
     * This reads without marking the content handled, so getContentIfNotHandled still returns it
     * afterwards.
     */
    fun peekContent(): T = content
}
