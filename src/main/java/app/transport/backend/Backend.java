/*
 * Contract for a backend that decorates events and sends request batches.
 */
package app.transport.backend;

import com.google.android.datatransport.runtime.EventInternal;

public interface Backend {
    EventInternal decorate(EventInternal event);

    BackendResponseBase send(BackendRequestBase backendRequestBase);
}
