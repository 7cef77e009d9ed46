/*
 * Deletes one note as a zero-argument callback. It fetches the fragment's NotesListingViewModel
 * and starts the deletion as a coroutine in that view model's scope, so the work is tied to the
 * view model rather than to the fragment's view.
 */
package app.home;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.notes.model.NoteEntity;
import com.fenvevan.notes.home.NotesListingViewModel;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Launches DeleteNoteCoroutine for the note on the io dispatcher.
 */
public final class NoteDeleteAction extends Lambda implements Function0 {
    public final FolderListFragment fragment;
    public final NoteEntity note;

    @Override
    public final Object invoke() {
        FolderListFragment fragment = this.fragment;
        NotesListingViewModel viewModel = fragment.getViewModel();
        NoteEntity note = this.note;
        // Both checks throw before anything is launched if the view model or the note is null.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(note, "note");
        // launch returns at once and its Job is dropped, so invoke does not wait for the deletion
        // to finish.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel),
                viewModel.dispatchers.io(),
                CoroutineStart.DEFAULT,
                new DeleteNoteCoroutine(viewModel, note, null));
        return Unit.INSTANCE;
    }

    public NoteDeleteAction(FolderListFragment fragment, NoteEntity note) {
        super(0);
        this.fragment = fragment;
        this.note = note;
    }
}
