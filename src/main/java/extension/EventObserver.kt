package extension

import androidx.lifecycle.Observer

/** Observes one-shot [Event]s and passes each content on once. */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        // A null content is also skipped, because let runs only on a non-null value.
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
