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
 * Callback taking a folder id; recovers the captured note and moves it there in the background, and
 * returns Unit, as Kotlin expects.
 */
public final class MoveNoteToFolderAction extends Lambda implements Function1 {

  public final RecentlyDeletedActivity activity;
  /**
   * The note is fixed at construction; only the folder comes from the caller.
   */
  public final NoteEntity noteItem;

  public MoveNoteToFolderAction(RecentlyDeletedActivity activity, NoteEntity noteItem) {
    super(1);
    this.activity = activity;
    this.noteItem = noteItem;
  }

  @Override
  public Object invoke(Object folderIdObj) {
    // The id arrives boxed; Number covers Long or Integer callers alike.
    long folderId = ((Number) folderIdObj).longValue();
    // Local copies let the coroutine lambda capture the view model, note and folder id directly.
    RecentlyDeletedActivity activity = this.activity;
    RecentlyDeletedViewModel vm = activity.getViewModel();
    NoteEntity noteItem = this.noteItem;
    // Runs in the view model's scope on the IO dispatcher; the start mode is left
    // at its default.
    BuildersKt.launch(
        ViewModelKt.getViewModelScope(vm),
        vm.dispatcherProvider.io(),
        CoroutineStart.DEFAULT,
        (scope, continuation) -> new RecoverAndMoveNote(vm, noteItem, folderId).invoke(continuation)
    );
    // Returns before the move finishes; the launched job is dropped, so it cannot be cancelled
    // from here.
    return Unit.INSTANCE;
  }
}
