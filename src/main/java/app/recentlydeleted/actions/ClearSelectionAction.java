package app.recentlydeleted.actions;

import app.ui.deletednotes.DeletedNotesAdapter;

import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;

/**
 * Passing -1 as the note id selects no real note, which clears the current selection.
 */
public final class ClearSelectionAction extends p8.h_2 implements o8.a_2 {

    public final RecentlyDeletedActivity activity;

    public ClearSelectionAction(RecentlyDeletedActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object c() {
        DeletedNotesAdapter adapter = activity.noteListAdapter;
        if (adapter == null) {
            z5.f_2.o("deletedNoteListAdapter");
            throw null;
        }
        adapter.selectSingleNote(-1L);
        return f8.k_2.a;
    }
}
