package extension

import androidx.lifecycle.Observer

/** Observes one-shot [Result]s and passes each content on once. */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Result<T>> {
    override fun onChanged(value: Result<T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
