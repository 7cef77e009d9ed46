/*
 * Abstract backend response exposing a status and a wait time, with a factory for a preset reply.
 */
package app.transport.backend;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BackendResponseBase {
    public static BackendResponseBase transientError() {
        // Builds a response with status 3 and a wait of -1.
        return new BackendResponse(3, -1L);
    }

    public abstract long getNextRequestWaitMillis();

    public abstract int getStatus();
}
