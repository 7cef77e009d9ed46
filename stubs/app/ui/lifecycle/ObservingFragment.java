package app.ui.lifecycle;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the library fragment whose started flag HostStateObserver keeps (origin not known,
 * not served).
 */
public class ObservingFragment extends Fragment {
    public boolean started;
}
