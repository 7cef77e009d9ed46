package app.recentlydeleted.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel;

/**
 * Permanently deletes every note in the trash; runs only after ConfirmClearAction's dialog is
 * accepted.
 */
public final class EmptyTrashAction extends Lambda implements Function0 {

    public final RecentlyDeletedActivity activity;

    public EmptyTrashAction(RecentlyDeletedActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        RecentlyDeletedActivity activity2 = activity;
        RecentlyDeletedViewModel viewModel = activity2.getViewModel();
        // Launched in the view model's scope on the IO dispatcher, so the work is
        // cancelled with the view model, not the activity.
        new DeleteAllNotesPermanently(viewModel).invoke();
        return Unit.INSTANCE;
    }
}
