package app.home;

import androidx.fragment.app.FragmentManager;

import constants.ViewType;

import prefs.RateAppPrefs;

/**
 * On every back-stack change, reapplies the stored view type and rebuilds the list only if it
 * changed.
 */
public final class ViewTypeChangeListener implements FragmentManager.OnBackStackChangedListener {
   public final FolderListFragment host;

   public ViewTypeChangeListener(FolderListFragment folderListFragment) {
      this.host = folderListFragment;
   }

   @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
   public final void onBackStackChanged() {
      FolderListFragment this$0 = host;
      FolderListFragment.Companion companion = FolderListFragment.Companion;
      z5.f_2.i(this$0, "this$0");
      RateAppPrefs rateAppPrefs = RateAppPrefs.INSTANCE;
      // Defaults to LIST when nothing is stored; an unknown stored name makes valueOf throw.
      int newViewMode = ViewType.valueOf(RateAppPrefs.getString("view_type", "LIST"));
      if (this$0.viewMode != newViewMode) {
         this$0.viewMode = newViewMode;
         this$0.setupRecyclerView();
      }
   }
}
