package app.noteeditor.actions;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.fenvevan.notes.noteeditor.NoteEditorActivity;
import com.fenvevan.notes.noteeditor.NoteEditorViewModel;

import java.util.Objects;

import app.notes.model.NoteEntity;
import enums.ActionKind;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the chosen folder id and moves or copies the note into it on the IO dispatcher.
 */
public final class NoteMoveOrCopyCallback extends Lambda implements Function1 {
    public final int location;
    public final NoteEditorActivity activity;
    public final NoteEntity note;

    public NoteMoveOrCopyCallback(int i, NoteEditorActivity activity, NoteEntity note) {
        super(1);
        this.location = i;
        this.activity = activity;
        this.note = note;
    }

    @Override
    public final Object invoke(Object obj) {
        long it = ((Number) obj).longValue();
        // Kind 0 (1, "Copy to") copies and kind 1 (2, "Move to") moves; any other kind does nothing.
        int kind = ActionKind.values()[this.location - 1].ordinal();
        if (kind != 0) {
            if (kind == 1) {
                NoteEditorActivity editorActivity = (NoteEditorActivity) this.activity;
                NoteEntity fragment2 = (NoteEntity) this.note;
                NoteEditorActivity.Launcher launcher2 = NoteEditorActivity.LAUNCHER;
                NoteEditorViewModel viewModel2 = editorActivity.getViewModel();
                Objects.requireNonNull(viewModel2);
                // The move changes this note's folder to the chosen id.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), viewModel2.dispatcherProvider.io(), CoroutineStart.DEFAULT, new MoveNoteCoroutine(viewModel2, fragment2, it, null));
            }
        } else {
            NoteEditorActivity editorActivity = (NoteEditorActivity) this.activity;
            NoteEntity fragment = (NoteEntity) this.note;
            NoteEditorActivity.Launcher launcher = NoteEditorActivity.LAUNCHER;
            NoteEditorViewModel viewModel = editorActivity.getViewModel();
            Objects.requireNonNull(viewModel);
            // The copy goes to the chosen folder while the original stays where it was.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcherProvider.io(), CoroutineStart.DEFAULT, new CopyNoteCoroutine(viewModel, fragment, it, null));
        }
        return Unit.INSTANCE;
    }
}
