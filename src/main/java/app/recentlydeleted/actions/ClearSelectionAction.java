package app.recentlydeleted.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.deletednotes.DeletedNotesAdapter;

import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;

/**
 * Passing -1 as the note id selects no real note, which clears the current selection.
 */
public final class ClearSelectionAction extends Lambda implements Function0 {

    public final RecentlyDeletedActivity activity;

    public ClearSelectionAction(RecentlyDeletedActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        DeletedNotesAdapter adapter = activity.noteListAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deletedNoteListAdapter");
            throw null;
        }
        adapter.selectSingleNote(-1L);
        return Unit.INSTANCE;
    }
}
