package app.ui.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.m_2;

import z5.f_2;

public final class HostStateObserver implements m_2 {
    public final ObservingFragment host;

    public HostStateObserver(ObservingFragment host) {
        this.host = host;
    }

    @Override
    public final void c(LifecycleOwner source, Lifecycle.Event event) {
        ObservingFragment host = this.host;
        f_2.i(host, "this$0");
        boolean isInForeground;
        // Only ON_START and ON_STOP set the flag; ON_RESUME and ON_PAUSE keep the earlier value.
        if (event == Lifecycle.Event.ON_START) {
            isInForeground = true;
        } else {
            // Other events leave the state unchanged
            if (event != Lifecycle.Event.ON_STOP) {
                return;
            }
            isInForeground = false;
        }
        // Writes the host field directly, so the observer must be registered on the host's own
        // lifecycle.
        host.started = isInForeground;
    }
}
