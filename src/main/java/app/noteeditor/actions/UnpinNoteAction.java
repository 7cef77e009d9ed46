/*
 * Menu action that asks the view model to clear the pinned flag on the captured note. It works on
 * the note captured when the menu was built, not on a fresh copy.
 */
package app.noteeditor.actions;

import com.fenvevan.notes.noteeditor.NoteEditorActivity;

import app.notes.model.NoteEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnpinNoteAction extends Lambda implements Function0 {
    public final NoteEditorActivity activity;
    public final NoteEntity note;

    public UnpinNoteAction(NoteEditorActivity activity, NoteEntity note) {
        super(0);
        this.activity = activity;
        this.note = note;
    }

    @Override
    public final Object invoke() {
        this.activity.getViewModel().updatePinned(this.note, false);
        return Unit.INSTANCE;
    }
}
