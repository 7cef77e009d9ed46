/*
 * Immutable value holding a batch of events and an extras byte array, with value equality against
 * any BackendRequestBase.
 */
package app.transport.backend;

import java.util.Arrays;

import com.google.android.datatransport.runtime.EventInternal;

public final class BackendRequest extends BackendRequestBase {
    public final Iterable<EventInternal> events;
    public final byte[] extras;

    public BackendRequest(Iterable events, byte[] extras) {
        // Both references are stored as given, without copying.
        this.events = events;
        this.extras = extras;
    }

    @Override // app.transport.backend.BackendRequestBase
    public Iterable<EventInternal> getEvents() {
        return this.events;
    }

    @Override // app.transport.backend.BackendRequestBase
    public byte[] getExtras() {
        return this.extras;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BackendRequestBase)) {
            return false;
        }
        BackendRequestBase backendRequestBase = (BackendRequestBase) obj;
        if (!this.events.equals(backendRequestBase.getEvents())) {
            return false;
        }
        // Extras are compared by content. The field is read directly when the other object is also
        // a BackendRequest, and through getExtras otherwise. Two null arrays count as equal.
        if (Arrays.equals(this.extras, backendRequestBase instanceof BackendRequest ? ((BackendRequest) backendRequestBase).extras : backendRequestBase.getExtras())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash mixes the events hash with the array's content hash, matching equals, which
        // compares the events with equals and the extras by content.
        return ((this.events.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder b = new StringBuilder("BackendRequest{events=");
        b.append(this.events);
        b.append(", extras=");
        // Arrays.toString prints the byte values, or "null" for a null array.
        b.append(Arrays.toString(this.extras));
        b.append("}");
        return b.toString();
    }
}
