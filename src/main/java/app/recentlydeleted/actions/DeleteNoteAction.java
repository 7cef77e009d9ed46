/*
 * Permanently deletes a single note once the user has confirmed. It reads the view model from the
 * activity at call time and starts a coroutine that runs DeleteNotePermanently with the captured
 * note. The call returns at once without waiting for the deletion to finish.
 */
package app.recentlydeleted.actions;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel;

import app.notes.model.NoteEntity;

import java.util.Objects;

public final class DeleteNoteAction extends Lambda implements Function0 {
    public final RecentlyDeletedActivity activity;
    public final NoteEntity noteItem;

    public DeleteNoteAction(RecentlyDeletedActivity activity, NoteEntity noteItem) {
        super(0);
        this.activity = activity;
        this.noteItem = noteItem;
    }

    @Override
    public final Object invoke() {
        RecentlyDeletedActivity activity = this.activity;
        RecentlyDeletedViewModel viewModel = activity.getViewModel();
        NoteEntity noteEntity = this.noteItem;
        // Both checks run on the calling thread before any coroutine starts, so a null view model
        // or note fails here rather than inside the background job.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(noteEntity, "noteItem");
        // Launched in the view model's scope on the IO dispatcher, so the deletion goes
        // on after the dialog closes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcherProvider.io(), CoroutineStart.DEFAULT, (scope, continuation) -> new DeleteNotePermanently(viewModel, noteEntity).invoke(continuation));
        return Unit.INSTANCE;
    }
}
