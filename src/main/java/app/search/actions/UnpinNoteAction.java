/*
 * Menu callback that asks the view model to mark this note unpinned. PinNoteAction makes the same
 * call with true, and any saving and refresh is left to setPinned.
 */
package app.search.actions;

import com.fenvevan.notes.search.SearchActivity;

import app.notes.model.NoteEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnpinNoteAction extends Lambda implements Function0 {
    public final SearchActivity activity;
    public final NoteEntity note;

    public UnpinNoteAction(SearchActivity activity, NoteEntity note) {
        super(0);
        this.activity = activity;
        this.note = note;
    }

    @Override
    public Object invoke() {
        SearchActivity searchActivity = activity;
        searchActivity.getViewModel().setPinned(note, false);
        return Unit.INSTANCE;
    }
}
