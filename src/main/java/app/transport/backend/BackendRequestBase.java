/*
 * Abstract request shape exposing an iterable of events and an extras byte array.
 */
package app.transport.backend;

import com.google.auto.value.AutoValue;

import com.google.android.datatransport.runtime.EventInternal;

@AutoValue
public abstract class BackendRequestBase {
    public abstract Iterable<EventInternal> getEvents();

    public abstract byte[] getExtras();
}
