/*
 * Zero-argument note-menu callback: on invoke it gets the fragment's NotesListingViewModel and
 * calls setPinned with this note and false.
 */
package app.home;

import app.notes.model.NoteEntity;
import com.fenvevan.notes.home.NotesListingViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Unpins this note through the shared view model.
 */
public final class NoteUnpinAction extends Lambda implements Function0 {
    public final FolderListFragment fragment;
    public final NoteEntity note;

    @Override
    public final Object invoke() {
        FolderListFragment fragment = this.fragment;
        NotesListingViewModel viewModel = fragment.getViewModel();
        NoteEntity note = this.note;
        // setPinned is called on the calling thread; unlike the delete and copy callbacks, no
        // coroutine is launched here, so any threading is left to setPinned.
        viewModel.setPinned(note, false);
        return Unit.INSTANCE;
    }

    public NoteUnpinAction(FolderListFragment fragment, NoteEntity note) {
        super(0);
        this.fragment = fragment;
        this.note = note;
    }
}
