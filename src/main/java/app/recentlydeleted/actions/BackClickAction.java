package app.recentlydeleted.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;

import extension.BackPressHelper;

/**
 * Goes back as the system back would, through the screen's own back handling.
 */
public final class BackClickAction extends Lambda implements Function0 {

    public final RecentlyDeletedActivity activity;

    public BackClickAction(RecentlyDeletedActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Goes back on the activity captured when this action was created, not on whichever screen
        // is current.
        BackPressHelper.close(activity);
        return Unit.INSTANCE;
    }
}
