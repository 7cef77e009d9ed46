/*
 * Handles the chosen destination folder for a copy or move of one folder. The action code picks
 * the operation and the invoke argument is the target folder id. The matching coroutine is
 * launched in the view model's scope on its main dispatcher.
 */
package app.home;

import com.fenvevan.notes.home.NotesListingViewModel;

import enums.ActionKind;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.folder.model.FolderItem;

public final class MoveToFolderAction extends Lambda implements Function1 {
   /**
    * One-based action code: 1 selects the copy path and 2 the move path, as traced below.
    */
   public final int moveAction;

   public final FolderListFragment host;
   public final FolderItem folder;

   public MoveToFolderAction(int action, FolderListFragment folderListFragment,
                             FolderItem folderItem) {
      super(1);
      this.moveAction = action;
      this.host = folderListFragment;
      this.folder = folderItem;
   }

   @Override // kotlin.jvm.functions.Function1
   public final Object invoke(Object obj) {
      // The target id arrives as a boxed Number and is unboxed to long.
      long targetFolderId = ((Number) obj).longValue();
      // values()[n - 1].ordinal() equals n - 1 for any valid index, so moveAction 1 gives 0 (copy)
      // and 2 gives 1 (move). A code of 0 or one past the enum size throws an index exception; a
      // valid code above 2 does nothing.
      int i = ActionKind.values()[this.moveAction - 1].ordinal();
      if (i == 0) {
         FolderListFragment folderListFragment = this.host;
         NotesListingViewModel viewModel = folderListFragment.getViewModel();
         FolderItem folder = this.folder;
         viewModel.getClass();
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folder, "folder");
         kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.main(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CopyFolderCoroutine(viewModel, folder, targetFolderId, null));
      } else if (i == 1) {
         FolderListFragment folderListFragment = this.host;
         NotesListingViewModel viewModel = folderListFragment.getViewModel();
         FolderItem folder = this.folder;
         viewModel.getClass();
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folder, "folder");
         kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.main(), kotlinx.coroutines.CoroutineStart.DEFAULT, new MoveFolderCoroutine(viewModel, folder, targetFolderId, null));
      }
      return Unit.INSTANCE;
   }
}
