/*
 * Handles back on the recently deleted screen in two steps. While selection mode is on, it only
 * clears the adapter's selection. With selection mode off, it finishes the activity.
 */
package app.recentlydeleted.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.deletednotes.DeletedNotesAdapter;

import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;

public final class SelectionBackAction extends Lambda implements Function0 {

    public final RecentlyDeletedActivity activity;

    public SelectionBackAction(RecentlyDeletedActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // SelectionChangeHandler writes selectionMode, so it holds the state the adapter reported
        // last.
        if (activity.selectionMode) {
            DeletedNotesAdapter adapter = activity.noteListAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deletedNoteListAdapter");
                throw null;
            }
            adapter.clearSelection();
        } else {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
