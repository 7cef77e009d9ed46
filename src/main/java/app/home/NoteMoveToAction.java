/*
 * Note-menu callback that captures the fragment and one note and, when invoked, passes both to
 * FolderListFragment.showNoteDialog.
 */
package app.home;

import app.notes.model.NoteEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the folder picker in mode 2 (move) for this note.
 */
public final class NoteMoveToAction extends Lambda implements Function0 {
    public final FolderListFragment fragment;
    public final NoteEntity note;

    @Override
    public final Object invoke() {
        FolderListFragment.showNoteDialog(this.fragment, this.note, 2);
        return Unit.INSTANCE;
    }

    /**
     * Arity 0 is given because the Function0 invoke takes no arguments.
     */
    public NoteMoveToAction(FolderListFragment fragment, NoteEntity note) {
        super(0);
        this.fragment = fragment;
        this.note = note;
    }
}
