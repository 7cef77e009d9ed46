package app.recentlydeleted.actions;

import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;

/**
 * Hooked into the activity at construction so the callback below runs once the context is
 * available, before any injected field is read.
 */
public final class ActivityInjector implements a.b_2 {

    public final HiltBaseActivity activity;

    public ActivityInjector(HiltBaseActivity activity) {
        this.activity = activity;
    }

    // Runs the generated injection only once, when the context becomes available.
    @Override
    public final void a() {
        // The flag makes repeated context callbacks harmless; injection only ever happens on the
        // first one.
        if (!activity.injected) {
            activity.injected = true;

            ActionCallback callback = (ActionCallback) (activity.f());
            RecentlyDeletedActivity activityForInjection = (RecentlyDeletedActivity) activity;
            callback.onAction();
        }
    }
}
