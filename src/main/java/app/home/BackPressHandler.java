/*
 * Decides what one back press does on the home screen, in priority order: close an open drawer in
 * the topmost folder list, else pop the fragment back stack, else run a two-press exit. The exit
 * path shares lastBackPressTime with the activity, so each press reads the time stored by the
 * press before it. A first press outside the window shows a snackbar whose exit button finishes
 * the activity through FinishHomeActivityAction. A second press inside the window finishes it
 * directly.
 */
package app.home;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import com.fenvevan.notes.R;
import com.fenvevan.notes.home.HomeActivity;
import com.google.android.material.snackbar.Snackbar;

import app.databinding.FragmentNoteFolderListBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.FunctionClickListener;

import java.util.ArrayList;
import java.util.List;

public final class BackPressHandler extends Lambda implements Function0 {
   public final HomeActivity activity;

   public BackPressHandler(HomeActivity homeActivity) {
      super(0);
      this.activity = homeActivity;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      List list = this.activity.getSupportFragmentManager().getFragments();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "supportFragmentManager.fragments");
      // Only the last fragment in the manager is checked, and the cast expects it to be a
      // FolderListFragment. An empty list skips the drawer step entirely.
      FolderListFragment folderListFragment = (FolderListFragment) (list.isEmpty() ? null : list.get(list.size() - 1));
      boolean isHandled = false;
      if (folderListFragment != null) {
         FragmentNoteFolderListBinding drawerBinding = folderListFragment.binding;
         if (drawerBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         DrawerLayout drawerLayout = drawerBinding.drawerView;
         // When the drawer is open, the press is used up closing it, so neither the back stack nor
         // the exit logic runs.
         if (drawerLayout.isDrawerOpen(8388611)) {
            FragmentNoteFolderListBinding closingBinding = folderListFragment.binding;
            if (closingBinding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            closingBinding.drawerView.closeDrawers();
            isHandled = true;
         }
         if (isHandled) {
            return Unit.INSTANCE;
         }
      }
      // Back stack entries take priority over exiting, so each press pops one entry until none are
      // left.
      if (this.activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
         FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
         fragmentManager.popBackStack();
      } else {
         long currentTime = System.currentTimeMillis();
         HomeActivity homeActivity = this.activity;
         // Only a gap of strictly more than 3000 ms starts a new exit cycle. Example: stored 0, a
         // press at 10000 shows the snackbar and stores 10000; a later press at 11500 (gap 1500)
         // finishes, and so does one at exactly 13000 (gap 3000).
         if (currentTime - homeActivity.lastBackPressTime > 3000) {
            homeActivity.lastBackPressTime = System.currentTimeMillis();
            databinding.ActivityHomeBinding homeBinding = this.activity.binding;
            if (homeBinding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            FragmentContainerView root = homeBinding.getRoot();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            FinishHomeActivityAction exitAction = new FinishHomeActivityAction(this.activity);
            // The duration -1 is the short snackbar length, as the check message below names it.
            Snackbar make = Snackbar.make(root, R.string.press_back_again_to_exit, -1);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(make, "make(this, resId, Snackbar.LENGTH_SHORT)");
            make.setAction(R.string.exit, new FunctionClickListener(exitAction));
            make.show();
         } else {
            homeActivity.finish();
         }
      }
      return Unit.INSTANCE;
   }
}
