package extension

/** An input listener that ignores the text. */
object DefaultInputCallback : (String) -> Unit {
    /**
     * This is a single shared no-op, so it keeps no state between calls.
     */
    override fun invoke(text: String) {}
}
