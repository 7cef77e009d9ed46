/*
 * Re-reads the stored list layout mode whenever the back stack changes. It rebuilds the host's
 * recycler view only when that mode differs from the one currently shown.
 */
package app.home;

import androidx.fragment.app.FragmentManager;

import app.prefs.AppPrefs;
import app.ui.model.ViewMode;

public final class ViewTypeChangeListener implements FragmentManager.OnBackStackChangedListener {
   public final FolderListFragment host;

   public ViewTypeChangeListener(FolderListFragment folderListFragment) {
      this.host = folderListFragment;
   }

   @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
   public final void onBackStackChanged() {
      FolderListFragment fragment = host;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
      // A missing preference falls back to LIST. A stored name that is not a ViewMode constant
      // makes valueOf throw.
      ViewMode newViewMode = ViewMode.valueOf(AppPrefs.getString("view_type", "LIST"));
      if (fragment.viewMode != newViewMode) {
         fragment.viewMode = newViewMode;
         fragment.setupRecyclerView();
      }
   }
}
