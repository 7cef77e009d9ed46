package app.recentlydeleted.actions;

import app.ui.deletednotes.DeletedNotesAdapter;

import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;

public final class SelectionBackAction extends p8.h_2 implements o8.a_2 {

    public final RecentlyDeletedActivity activity;

    public SelectionBackAction(RecentlyDeletedActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Back press leaves selection mode first; only when nothing is being selected does it close
     * the screen.
     */
    @Override
    public final Object c() {
        if (activity.selectionMode) {
            DeletedNotesAdapter adapter = activity.noteListAdapter;
            if (adapter == null) {
                // A missing adapter means it was used before setup; this reports the field name
                // and never returns, so the throw is unreachable.
                z5.f_2.o("deletedNoteListAdapter");
                throw null;
            }
            adapter.clearSelection();
        } else {
            activity.finish();
        }
        return f8.k_2.a;
    }
}
