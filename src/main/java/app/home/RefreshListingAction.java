/*
 * Reloads the host folder list by calling loadFolderContents each time it is invoked.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshListingAction extends Lambda implements Function0 {
   public final FolderListFragment host;

   public RefreshListingAction(FolderListFragment folderListFragment) {
      super(0);
      this.host = folderListFragment;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      FolderListFragment folderListFragment = this.host;
      folderListFragment.loadFolderContents();
      return Unit.INSTANCE;
   }
}
