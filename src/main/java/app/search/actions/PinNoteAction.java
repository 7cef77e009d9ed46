/*
 * Menu callback that asks the view model to mark this note pinned. UnpinNoteAction makes the same
 * call with false, and any saving and refresh is left to setPinned.
 */
package app.search.actions;

import com.fenvevan.notes.search.SearchActivity;

import app.notes.model.NoteEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PinNoteAction extends Lambda implements Function0 {
    public final SearchActivity activity;
    public final NoteEntity note;

    public PinNoteAction(SearchActivity activity, NoteEntity note) {
        super(0);
        this.activity = activity;
        this.note = note;
    }

    @Override
    public Object invoke() {
        SearchActivity searchActivity = activity;
        searchActivity.getViewModel().setPinned(note, true);
        return Unit.INSTANCE;
    }
}
