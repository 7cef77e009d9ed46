package app.recentlydeleted.actions;

import app.config.j0_2;
import app.config.m0_2;

import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Moves every selected note into the folder whose id arrives as the argument.
 */
public final class MoveSelectedAction extends p8.h_2 implements o8.l_2 {
    public final RecentlyDeletedActivity activity;

    public MoveSelectedAction(RecentlyDeletedActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object z(Object obj) {
        // The argument is a folder id; it goes to MoveSelectedNotes as a long, with the activity's
        // current selection.
        long longValue = ((Number) obj).longValue();
        RecentlyDeletedActivity activity2 = this.activity;
        RecentlyDeletedActivity.Companion companion = RecentlyDeletedActivity.companion;
        RecentlyDeletedViewModel viewModel = activity2.getViewModel();
        ArrayList arrayList = this.activity.selectedItems;
        Objects.requireNonNull(viewModel);
        z5.f_2.i(arrayList, "noteIdList");
        // Launched in the view model's scope on the notes source dispatcher, so the move goes on
        // after the picker closes.
        m0_2.z(j0_2.c(viewModel), viewModel.notesSource.getDispatcher(), new MoveSelectedNotes(viewModel, arrayList, longValue, null), 2);
        return f8.k_2.a;
    }
}
