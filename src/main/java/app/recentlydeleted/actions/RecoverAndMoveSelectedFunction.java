/*
 * Wraps RecentlyDeletedActivity.recoverAndMoveSelected as a zero-argument Kotlin function that
 * opens a folder picker and attaches a MoveSelectedAction bound to the activity as its selection
 * listener.
 */
package app.recentlydeleted.actions;

import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;

import folderselection.FolderSelectionDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RecoverAndMoveSelectedFunction extends FunctionReferenceImpl implements Function0 {

  public RecoverAndMoveSelectedFunction(Object o) {
    super(0, o, RecentlyDeletedActivity.class, "recoverAndMoveSelected", "recoverAndMoveSelected()V", 0);
  }

  @Override
  public Object invoke() {
    RecentlyDeletedActivity recentlyDeletedActivity = (RecentlyDeletedActivity) this.receiver;


    FolderSelectionDialog folderSelectionDialog = FolderSelectionDialog.Companion.newInstance(-1L, "COPY");

    // Assigned before show, so the listener is already in place when the dialog is displayed under
    // the folder_dialog tag.
    folderSelectionDialog.selectionListener = new MoveSelectedAction(recentlyDeletedActivity);
    folderSelectionDialog.show(recentlyDeletedActivity.getSupportFragmentManager(), "folder_dialog");

    return Unit.INSTANCE;
  }
}
