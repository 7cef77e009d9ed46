/*
 * Recovers one note from the recently deleted list. It looks up the view model through the
 * activity when invoked and launches RecoverNote for the captured note in the view model's scope
 * on its IO dispatcher. The call returns without waiting for the recovery.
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

public final class RestoreNoteAction extends Lambda implements Function0 {
    public final RecentlyDeletedActivity activity;
    public final NoteEntity noteItem;

    public RestoreNoteAction(RecentlyDeletedActivity activity, NoteEntity noteItem) {
        super(0);
        this.activity = activity;
        this.noteItem = noteItem;
    }

    @Override
    public final Object invoke() {
        RecentlyDeletedActivity activity = this.activity;
        RecentlyDeletedViewModel viewModel = activity.getViewModel();
        NoteEntity noteEntity = this.noteItem;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(noteEntity, "noteItem");
        // The coroutine belongs to viewModelScope, so it is cancelled when the view model is
        // cleared, not when the bottom sheet that triggered it closes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcherProvider.io(), CoroutineStart.DEFAULT, (scope, continuation) -> new RecoverNote(viewModel, noteEntity).invoke(continuation));
        return Unit.INSTANCE;
    }
}
