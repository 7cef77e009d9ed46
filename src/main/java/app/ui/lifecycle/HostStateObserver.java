/*
 * Tracks whether the observed lifecycle is between ON_START and ON_STOP by writing the host
 * fragment's started flag: true on start, false on stop.
 */
package app.ui.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleEventObserver;

import kotlin.jvm.internal.Intrinsics;

public final class HostStateObserver implements LifecycleEventObserver {
    public final ObservingFragment host;

    public HostStateObserver(ObservingFragment host) {
        this.host = host;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        ObservingFragment host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        boolean isInForeground;
        if (event == Lifecycle.Event.ON_START) {
            isInForeground = true;
        } else {
            // Other events leave the state unchanged
            if (event != Lifecycle.Event.ON_STOP) {
                return;
            }
            isInForeground = false;
        }
        // Until the first start or stop event, the flag keeps whatever value the host initialised
        // it with.
        host.started = isInForeground;
    }
}
