/*
 * Puts the list into selection mode with one note chosen from the per-note options sheet. It
 * passes the captured note's noteId to the adapter's selectSingleNote, and throws if the adapter
 * has not been set yet.
 */
package app.recentlydeleted.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.deletednotes.DeletedNotesAdapter;

import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;

import app.notes.model.NoteEntity;

public final class SelectNoteAction extends Lambda implements Function0 {
    public final RecentlyDeletedActivity activity;
    public final NoteEntity noteItem;

    public SelectNoteAction(RecentlyDeletedActivity activity, NoteEntity noteItem) {
        super(0);
        this.activity = activity;
        this.noteItem = noteItem;
    }

    @Override
    public final Object invoke() {
        DeletedNotesAdapter adapter = activity.noteListAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deletedNoteListAdapter");
            throw null;
        }
        // StartSelectionAction calls the same method with -1 instead of a real note id.
        adapter.selectSingleNote(noteItem.noteId);
        return Unit.INSTANCE;
    }
}
