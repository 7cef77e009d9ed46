package app.recentlydeleted.actions;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.notes.model.NoteEntity;

import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback taking a note id; recovers the captured note in the background and returns Unit, as
 * Kotlin expects.
 */
public final class NoteItemIdAction extends Lambda implements Function1 {

  public final RecentlyDeletedActivity activity;
  public final NoteEntity noteItem;

  public NoteItemIdAction(RecentlyDeletedActivity activity, NoteEntity noteItem) {
    super(1);
    this.activity = activity;
    this.noteItem = noteItem;
  }

  @Override
  public Object invoke(Object item_id) {
    // The id arrives boxed; Number covers Long or Integer callers alike.
    long id = ((Number) item_id).longValue();
    RecentlyDeletedActivity activity = this.activity;
    RecentlyDeletedActivity.Companion companion = RecentlyDeletedActivity.companion;
    RecentlyDeletedViewModel vm = activity.getViewModel();
    NoteEntity noteItem = this.noteItem;
    // Runs in the view model's scope on the notes source dispatcher; flag 2 leaves the start mode
    // at its default.
    BuildersKt.launch(
        ViewModelKt.getViewModelScope(vm),
        vm.notesSource.io(),
        CoroutineStart.DEFAULT,
        (scope, continuation) -> new RecoverAndMoveNote(vm, noteItem, id).invoke(continuation)
    );
    return Unit.INSTANCE;
  }
}
