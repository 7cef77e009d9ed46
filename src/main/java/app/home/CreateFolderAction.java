package app.home;

import com.fenvevan.notes.R;
import com.fenvevan.notes.home.NotesListingViewModel;
import com.google.android.material.textfield.TextInputEditText;

import app.ui.inputdialog.InputDialogFragment;

import databinding.InputDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Validates the name entered in the input dialog and creates a folder under the parent folder ID.
 */
public final class CreateFolderAction extends Lambda implements Function1 {
   public final InputDialogFragment dialog;
   public final FolderListFragment host;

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
      z5.f_2.i(folderName, "folderName");
      // A blank name shows an error on the field and keeps the dialog open.
      if (!(!v8.g_2.P(folderName))) {
         String errorMessage = this.host.getString(R.string.folder_name_cannot_be_blank);
         z5.f_2.h(errorMessage, "getString(R.string.folder_name_cannot_be_blank)");
         InputDialogFragment inputDialogFragment = this.dialog;
         inputDialogFragment.getClass();
         InputDialogBinding inputBinding = inputDialogFragment.binding;
         if (inputBinding != null) {
            ((TextInputEditText) inputBinding.inputField).setError(errorMessage);
            return Unit.INSTANCE;
         }
         z5.f_2.o("binding");
         throw null;
      }
      // The dialog is dismissed before the create coroutine is launched.
      this.dialog.dismissInternal(false, false);
      FolderListFragment folderListFragment = this.host;
      FolderListFragment.Companion companion = FolderListFragment.Companion;
      NotesListingViewModel viewModel = folderListFragment.getViewModel();
      long parentFolderId = this.folderId;
      viewModel.getClass();
      a5.m0_2.z(a5.j0_2.c(viewModel), viewModel.dispatchers.launchContext(), new CreateFolderCoroutine(viewModel, folderName, parentFolderId, null), 2);
      return Unit.INSTANCE;
   }
}
