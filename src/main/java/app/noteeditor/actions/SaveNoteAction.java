package app.noteeditor.actions;

import app.notes.model.NoteEntity;
import com.fenvevan.notes.noteeditor.NoteEditorActivity;
import com.fenvevan.notes.noteeditor.NoteEditorViewModel;

/**
 * Persists the note through the view model in a coroutine, so the calling thread is not blocked by
 * the save.
 */
public final class SaveNoteAction extends p8.h_2 implements o8.a_2 {
    public final NoteEditorActivity activity;
    public final NoteEntity note;

    public SaveNoteAction(NoteEditorActivity noteEditorActivity, NoteEntity noteEntity) {
        super(0);
        this.activity = noteEditorActivity;
        this.note = noteEntity;
    }

    @Override
    public final Object c() {
        NoteEditorViewModel viewModel = this.activity.getViewModel();
        NoteEntity note = this.note;
        viewModel.getClass();
        z5.f_2.i(note, "note");
        // The coroutine is tied to the view model's scope, so it is cancelled when that scope
        // ends.
        a5.m0_2.z(a5.j0_2.c(viewModel), viewModel.dispatcherProvider.getDispatcher(), new SaveNoteCoroutine(viewModel, note, null), 2);
        return f8.k_2.a;
    }
}
