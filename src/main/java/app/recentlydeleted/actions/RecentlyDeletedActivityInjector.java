/*
 * Performs injection for the recently deleted activity once its context is available.
 * HiltBaseActivity's constructor registers it. It sets the activity's injected flag, then fetches
 * the generated component and calls its injection entry point.
 */
package app.recentlydeleted.actions;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;

public final class RecentlyDeletedActivityInjector implements OnContextAvailableListener {

    public final HiltBaseActivity activity;

    public RecentlyDeletedActivityInjector(HiltBaseActivity activity) {
        this.activity = activity;
    }

    // Runs the generated injection only once, when the context becomes available.
    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;

            // The cast assumes that the component from generatedComponent() implements
            // RecentlyDeletedActivityEntryPoint; any other component type throws
            // ClassCastException here.
            RecentlyDeletedActivityEntryPoint entryPoint = (RecentlyDeletedActivityEntryPoint) (activity.generatedComponent());
            RecentlyDeletedActivity activityForInjection = (RecentlyDeletedActivity) activity;
            entryPoint.injectRecentlyDeletedActivity();
        }
    }
}
