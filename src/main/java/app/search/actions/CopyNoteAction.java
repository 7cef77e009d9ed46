/*
 * Menu callback for copying: it opens the folder picker for this note with action type 1, the
 * value that NoteActionHandler maps to its copy case.
 */
package app.search.actions;

import com.fenvevan.notes.search.SearchActivity;

import app.notes.model.NoteEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CopyNoteAction extends Lambda implements Function0 {
    public final SearchActivity activity;
    public final NoteEntity note;

    public CopyNoteAction(SearchActivity activity, NoteEntity note) {
        super(0);
        this.activity = activity;
        this.note = note;
    }

    @Override
    public Object invoke() {
        SearchActivity.showFolderPicker(activity, note, 1);
        return Unit.INSTANCE;
    }
}
