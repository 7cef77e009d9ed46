/*
 * Enters selection mode from the toolbar without choosing a note, by passing -1L to the adapter's
 * selectSingleNote; it throws if the adapter has not been set yet.
 */
package app.recentlydeleted.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.deletednotes.DeletedNotesAdapter;

import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;

/**
 * Starts selection mode with nothing selected: -1 as the note id selects no real note.
 */
public final class StartSelectionAction extends Lambda implements Function0 {

    public final RecentlyDeletedActivity activity;

    public StartSelectionAction(RecentlyDeletedActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The adapter is read when the action is invoked, not when it is built, so the action can
        // be created before the adapter exists.
        DeletedNotesAdapter adapter = activity.noteListAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deletedNoteListAdapter");
            throw null;
        }
        adapter.selectSingleNote(-1L);
        return Unit.INSTANCE;
    }
}
