/*
 * Bound to one activity and note. Each invoke hands that note to the activity's view model and
 * launches DeleteNoteCoroutine, then returns Unit before the coroutine has finished.
 */
package app.noteeditor.actions;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.notes.model.NoteEntity;
import com.fenvevan.notes.noteeditor.NoteEditorActivity;
import com.fenvevan.notes.noteeditor.NoteEditorViewModel;

/**
 * Moves the note to the trash through the view model in a coroutine, so the calling thread is not
 * blocked by the delete.
 */
public final class DeleteNoteAction extends Lambda implements Function0 {
    public final NoteEditorActivity activity;
    public final NoteEntity note;

    public DeleteNoteAction(NoteEditorActivity noteEditorActivity, NoteEntity noteEntity) {
        super(0);
        this.activity = noteEditorActivity;
        this.note = noteEntity;
    }

    @Override
    public final Object invoke() {
        NoteEditorViewModel viewModel = this.activity.getViewModel();
        NoteEntity note = this.note;
        // getClass() fails fast with a NullPointerException if the view model is null, before the
        // note check or the launch.
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(note, "note");
        // viewModelScope cancels the delete if the view model is cleared first.
        // CoroutineStart.DEFAULT schedules it at once on the io dispatcher.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcherProvider.io(), CoroutineStart.DEFAULT, new DeleteNoteCoroutine(viewModel, note, null));
        return Unit.INSTANCE;
    }
}
