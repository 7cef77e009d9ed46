package app.recentlydeleted.actions;

import app.config.j0_2;
import app.config.m0_2;

import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel;

import app.notes.model.NoteEntity;

import java.util.Objects;

/**
 * Permanently deletes one note; runs only after DeleteNoteConfirmAction's dialog is accepted.
 */
public final class DeleteNoteAction extends p8.h_2 implements o8.a_2 {
    public final RecentlyDeletedActivity activity;
    public final NoteEntity noteItem;

    public DeleteNoteAction(RecentlyDeletedActivity activity, NoteEntity noteItem) {
        super(0);
        this.activity = activity;
        this.noteItem = noteItem;
    }

    @Override
    public final Object c() {
        RecentlyDeletedActivity activity = this.activity;
        RecentlyDeletedActivity.Companion companion = RecentlyDeletedActivity.companion;
        RecentlyDeletedViewModel viewModel = activity.getViewModel();
        NoteEntity noteEntity = this.noteItem;
        Objects.requireNonNull(viewModel);
        z5.f_2.i(noteEntity, "noteItem");
        // Launched in the view model's scope on the notes source dispatcher, so the deletion goes
        // on after the dialog closes.
        m0_2.z(j0_2.c(viewModel), viewModel.notesSource.getDispatcher(), new DeleteNotePermanently(viewModel, noteEntity, null), 2);
        return f8.k_2.a;
    }
}
