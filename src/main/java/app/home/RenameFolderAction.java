/*
 * Applies the name entered in the rename dialog: it closes that dialog, then launches
 * RenameFolderCoroutine for the given folder in the view model's scope on its main dispatcher. The
 * dialog is held only so it can be dismissed; the view model comes from the folder list host.
 */
package app.home;

import app.folder.ui.FolderFragment;

import com.fenvevan.notes.home.NotesListingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.folder.model.FolderItem;

public final class RenameFolderAction extends Lambda implements Function1 {
   public final FolderFragment listingViewModelHost;
   public final FolderListFragment host;

   public final FolderItem folder;

   public RenameFolderAction(FolderFragment folderFragment, FolderListFragment folderListFragment,
                             FolderItem folderItem) {
      super(1);
      this.listingViewModelHost = folderFragment;
      this.host = folderListFragment;
      this.folder = folderItem;
   }

   @Override // kotlin.jvm.functions.Function1
   public final Object invoke(Object obj) {
      String it = (String) obj;
      // The name is passed on exactly as received; only null is rejected here.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "newName");
      // Dismissal comes before the launch, so the dialog is closed whatever the coroutine later
      // does.
      this.listingViewModelHost.dismiss();
      FolderListFragment folderListFragment = this.host;
      NotesListingViewModel viewModel = folderListFragment.getViewModel();
      FolderItem folderItem = this.folder;
      viewModel.getClass();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folderItem, "folder");
      kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.main(),
         kotlinx.coroutines.CoroutineStart.DEFAULT, new RenameFolderCoroutine(viewModel, folderItem, it, null));
      return Unit.INSTANCE;
   }
}
