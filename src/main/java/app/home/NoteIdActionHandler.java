/*
 * Receives a target id as a Number and copies or moves one note there. The mode picks an
 * ActionKind by the index mode minus one. Each branch starts a coroutine in the view model's scope
 * on the io dispatcher, passing the note and the target id. invoke returns as soon as the
 * coroutine is launched, so the copy or move finishes later.
 */
package app.home;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import enums.ActionKind;
import app.notes.model.NoteEntity;
import com.fenvevan.notes.home.NotesListingViewModel;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoteIdActionHandler extends Lambda implements Function1 {
    public final int mode;
    public final FolderListFragment fragment;
    public final NoteEntity note;

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Number: a Long or an Integer both convert, and any other type
        // throws ClassCastException.
        long targetId = ((Number) value).longValue();
        // Only the cases 0 and 1 do anything; any other kind falls through
        // and the call is a no-op.
        switch (ActionKind.values()[this.mode - 1].ordinal()) {
            // Example: mode 1 reads values()[0], whose ordinal is 0, so CopyNoteCoroutine copies
            // the note to targetId. A mode below 1, or above the number of ActionKind constants,
            // makes the array index throw before any branch runs.
            case 0 -> {
                FolderListFragment fragment = this.fragment;
                NotesListingViewModel viewModel = fragment.getViewModel();
                NoteEntity note = this.note;
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(note, "note");
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel),
                        viewModel.dispatchers.io(),
                        CoroutineStart.DEFAULT,
                        new CopyNoteCoroutine(viewModel, note, targetId, null));
            }
            // Example: mode 2 reads values()[1], whose ordinal is 1, so MoveNoteCoroutine moves
            // the note to targetId.
            case 1 -> {
                FolderListFragment fragment = this.fragment;
                NotesListingViewModel viewModel = fragment.getViewModel();
                NoteEntity note = this.note;
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(note, "note");
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel),
                        viewModel.dispatchers.io(),
                        CoroutineStart.DEFAULT,
                        new MoveNoteCoroutine(viewModel, note, targetId, null));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * mode is stored as given and is only checked when invoke indexes ActionKind.values().
     */
    public NoteIdActionHandler(int mode, FolderListFragment fragment, NoteEntity note) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
        this.note = note;
    }
}
