package app.recentlydeleted.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;

import extension.BackPressHelper;

/**
 * Opens the search helper for this screen.
 */
public final class ShowInfoAction extends Lambda implements Function0 {

    public final RecentlyDeletedActivity activity;

    public ShowInfoAction(RecentlyDeletedActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        BackPressHelper.close(activity);
        return Unit.INSTANCE;
    }
}
