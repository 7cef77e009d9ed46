/*
 * A lifecycle owner that also hands out its ObservingFragment host.
 */
package app.ui.lifecycle;

import androidx.lifecycle.LifecycleOwner;

public interface LifecycleHost extends LifecycleOwner {
    ObservingFragment getHost();
}
