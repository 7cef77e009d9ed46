package app.recentlydeleted.actions;

import app.ui.deletednotes.DeletedNotesAdapter;

import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;

import app.notes.model.NoteEntity;

/**
 * Starts selection mode from the note menu with this note as the only one selected.
 */
public final class SelectNoteAction extends p8.h_2 implements o8.a_2 {
    public final RecentlyDeletedActivity activity;
    public final NoteEntity noteItem;

    public SelectNoteAction(RecentlyDeletedActivity activity, NoteEntity noteItem) {
        super(0);
        this.activity = activity;
        this.noteItem = noteItem;
    }

    @Override
    public final Object c() {
        DeletedNotesAdapter adapter = activity.noteListAdapter;
        if (adapter == null) {
            z5.f_2.o("deletedNoteListAdapter");
            throw null;
        }
        // Any earlier selection is replaced, not extended, by this single note.
        adapter.selectSingleNote(noteItem.noteId);
        return f8.k_2.a;
    }
}
