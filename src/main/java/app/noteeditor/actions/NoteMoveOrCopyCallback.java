/*
 * Receives the folder id picked in the folder dialog and starts a move or copy of the captured
 * note into that folder. The stored kind indexes ActionKind after one is subtracted, and the
 * resulting ordinal picks the coroutine. That coroutine runs in the view model's scope on the IO
 * dispatcher.
 */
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

public final class NoteMoveOrCopyCallback extends Lambda implements Function1 {
    /**
     * The kind is one-based. A value of zero, or one above the number of kinds, makes the array
     * lookup throw ArrayIndexOutOfBoundsException.
     */
    public final int actionKind;
    public final NoteEditorActivity activity;
    public final NoteEntity note;

    public NoteMoveOrCopyCallback(int actionKind, NoteEditorActivity activity, NoteEntity note) {
        super(1);
        this.actionKind = actionKind;
        this.activity = activity;
        this.note = note;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number, and the folder id is read from it as a long.
        long folderId = ((Number) obj).longValue();
        // Ordinal 0 (COPY, kind 1) copies and ordinal 1 (MOVE, kind 2) moves; any other kind does nothing.
        int kind = ActionKind.values()[this.actionKind - 1].ordinal();
        if (kind != 0) {
            if (kind == 1) {
                NoteEditorViewModel viewModel2 = this.activity.getViewModel();
                Objects.requireNonNull(viewModel2);
                // The launch returns at once, so the move has not happened yet when invoke
                // returns.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), viewModel2.dispatcherProvider.io(), CoroutineStart.DEFAULT, new MoveNoteCoroutine(viewModel2, this.note, folderId, null));
            }
        } else {
            NoteEditorViewModel viewModel = this.activity.getViewModel();
            Objects.requireNonNull(viewModel);
            // As with the move, this call only starts the copy coroutine, which gets the view
            // model, the note and the target folder id.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcherProvider.io(), CoroutineStart.DEFAULT, new CopyNoteCoroutine(viewModel, this.note, folderId, null));
        }
        return Unit.INSTANCE;
    }
}
