package app.recentlydeleted.actions;

import app.config.j0_2;
import app.config.m0_2;

import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel;

/**
 * Permanently deletes every note in the trash; runs only after ConfirmClearAction's dialog is
 * accepted.
 */
public final class EmptyTrashAction extends p8.h_2 implements o8.a_2 {

    public final RecentlyDeletedActivity activity;

    public EmptyTrashAction(RecentlyDeletedActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object c() {
        RecentlyDeletedActivity activity2 = activity;
        RecentlyDeletedActivity.Companion companion = RecentlyDeletedActivity.companion;
        RecentlyDeletedViewModel viewModel = activity2.getViewModel();
        // Launched in the view model's scope on the notes source dispatcher, so the work is
        // cancelled with the view model, not the activity.
        m0_2.z(j0_2.c(viewModel), viewModel.notesSource.getDispatcher(), new DeleteAllNotesPermanently(viewModel, null), 2);
        return f8.k_2.a;
    }
}
