/*
 * Handles the text submitted from the folder-name input dialog. A blank name leaves the dialog
 * open with an error on its field. Any other name closes the dialog and starts folder creation
 * under the given parent as CreateFolderCoroutine, in the view model's scope on its main
 * dispatcher.
 */
package app.home;

import com.fenvevan.notes.R;
import com.fenvevan.notes.home.NotesListingViewModel;

import app.ui.inputdialog.InputDialogFragment;

import databinding.DialogTextInputBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CreateFolderAction extends Lambda implements Function1 {
   public final InputDialogFragment dialog;
   public final FolderListFragment host;

   /**
    * Parent under which the new folder is created; it is passed through unchanged to the
    * coroutine.
    */
   public final long folderId;

   public CreateFolderAction(InputDialogFragment inputDialogFragment, FolderListFragment folderListFragment, long parentFolderId) {
      super(1);
      this.dialog = inputDialogFragment;
      this.host = folderListFragment;
      this.folderId = parentFolderId;
   }

   @Override // kotlin.jvm.functions.Function1
   public final Object invoke(Object obj) {
      String folderName = (String) obj;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folderName, "folderName");
      // Blank means empty or only whitespace, e.g. "" or "   ". Such input returns early, so
      // nothing is created.
      if (!(!kotlin.text.StringsKt.isBlank(folderName))) {
         String errorMessage = this.host.getString(R.string.folder_name_cannot_be_blank);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.folder_name_cannot_be_blank)");
         InputDialogFragment inputDialogFragment = this.dialog;
         inputDialogFragment.getClass();
         DialogTextInputBinding inputBinding = inputDialogFragment.binding;
         if (inputBinding != null) {
            inputBinding.tietText.setError(errorMessage);
            return Unit.INSTANCE;
         }
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // The dialog is dismissed before the launch, so it is already gone whatever the coroutine
      // later does.
      this.dialog.dismiss();
      FolderListFragment folderListFragment = this.host;
      NotesListingViewModel viewModel = folderListFragment.getViewModel();
      long parentFolderId = this.folderId;
      viewModel.getClass();
      kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.main(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CreateFolderCoroutine(viewModel, folderName, parentFolderId, null));
      return Unit.INSTANCE;
   }
}
