/*
 * Menu action that opens the folder dialog for the captured note with kind 1, the value
 * NoteMoveOrCopyCallback turns into a copy coroutine.
 */
package app.noteeditor.actions;

import com.fenvevan.notes.noteeditor.NoteEditorActivity;

import app.notes.model.NoteEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CopyNoteAction extends Lambda implements Function0 {
    public final NoteEditorActivity activity;
    public final NoteEntity note;

    public CopyNoteAction(NoteEditorActivity activity, NoteEntity note) {
        super(0);
        this.activity = activity;
        this.note = note;
    }

    @Override
    public final Object invoke() {
        NoteEditorActivity.showFolderDialog(this.activity, this.note, 1);
        return Unit.INSTANCE;
    }
}
