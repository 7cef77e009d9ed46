package app.recentlydeleted.actions;

import app.config.j0_2;
import app.config.m0_2;

import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Recovers every selected note at once, using the activity's current selection list.
 */
public final class RestoreSelectedAction extends p8.h_2 implements o8.a_2 {
    public final RecentlyDeletedActivity activity;

    public RestoreSelectedAction(RecentlyDeletedActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object c() {
        RecentlyDeletedActivity activity = this.activity;
        RecentlyDeletedActivity.Companion companion = RecentlyDeletedActivity.companion;
        RecentlyDeletedViewModel viewModel = activity.getViewModel();
        ArrayList arrayList = this.activity.selectedItems;
        Objects.requireNonNull(viewModel);
        // Checks the list is non-null; an empty list is still passed on to the view model.
        z5.f_2.i(arrayList, "noteIdList");
        // Runs in the view model's scope on the notes source dispatcher, so leaving the screen
        // does not cancel the recovery.
        m0_2.z(j0_2.c(viewModel), viewModel.notesSource.getDispatcher(), new RecoverSelectedNotes(viewModel, arrayList, null), 2);
        return f8.k_2.a;
    }
}
