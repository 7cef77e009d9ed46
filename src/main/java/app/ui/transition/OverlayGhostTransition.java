/*
 * Keeps a ghost view drawn in a host's overlay only while a transition is running. On resume, the
 * ghost is added to the overlay if it has no parent; otherwise the host's transitions are ended.
 * On pause, the ghost is taken out of the overlay. On end, the marker view's save_overlay_view tag
 * is cleared, the ghost is removed and this listener unregisters itself so it does not fire again.
 */
package app.ui.transition;

import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;

import com.fenvevan.notes.R;

public final class OverlayGhostTransition extends TransitionListenerAdapter {

    public final Transition transition;
    public final ViewGroup overlayHost;
    public final View ghostView;
    public final View markerView;

    public OverlayGhostTransition(Transition transition, ViewGroup overlayHost, View ghostView, View markerView) {
        this.transition = transition;
        this.overlayHost = overlayHost;
        this.ghostView = ghostView;
        this.markerView = markerView;
    }

    @Override
    public final void onTransitionResume(Transition resumed) {
        if (ghostView.getParent() == null) {
            overlayHost.getOverlay().add(ghostView);
        } else {
            // The ghost view is already attached elsewhere.
            TransitionManager.endTransitions(overlayHost);
        }
    }

    @Override
    public final void onTransitionPause(Transition paused) {
        overlayHost.getOverlay().remove(ghostView);
    }

    @Override
    public final void onTransitionEnd(Transition listener) {
        markerView.setTag(R.id.save_overlay_view, null);
        overlayHost.getOverlay().remove(ghostView);
        listener.removeListener(this);
    }
}
