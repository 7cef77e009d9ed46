package app.home;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import com.fenvevan.notes.R;
import com.fenvevan.notes.home.HomeActivity;
import com.google.android.material.snackbar.Snackbar;

import databinding.FolderListBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.FunctionClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Back handling order: close an open drawer, else pop the back stack, else require a second press
 * within 3 seconds to exit.
 */
public final class BackPressHandler extends Lambda implements Function0 {
   public final HomeActivity activity;

   public BackPressHandler(HomeActivity homeActivity) {
      super(0);
      this.activity = homeActivity;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      List list = this.activity.getSupportFragmentManager().getFragments();
      z5.f_2.h(list, "supportFragmentManager.fragments");
      // The top fragment is cast to FolderListFragment; a different fragment type there throws
      // ClassCastException.
      FolderListFragment folderListFragment = (FolderListFragment) (list.isEmpty() ? null : list.get(list.size() - 1));
      boolean isHandled = false;
      if (folderListFragment != null) {
         FolderListBinding drawerBinding = folderListFragment.binding;
         if (drawerBinding == null) {
            z5.f_2.o("binding");
            throw null;
         }
         DrawerLayout drawerLayout = (DrawerLayout) drawerBinding.drawerLayout;
         // 8388611 is Gravity.START, the drawer on the leading edge.
         View drawerView = drawerLayout.e(8388611);
         if (drawerView != null ? drawerLayout.m(drawerView) : false) {
            FolderListBinding closingBinding = folderListFragment.binding;
            if (closingBinding == null) {
               z5.f_2.o("binding");
               throw null;
            }
            ((DrawerLayout) closingBinding.drawerLayout).b();
            isHandled = true;
         }
         if (isHandled) {
            return Unit.INSTANCE;
         }
      }
      ArrayList<androidx.fragment.app.a_2> backStack = this.activity.getSupportFragmentManager().d;
      if ((backStack == null ? 0 : backStack.size()) > 0) {
         FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
         // Pops the top back-stack entry.
         fragmentManager.u(fragmentManager.new n_2(-1, 0), false);
      } else {
         long currentTime = System.currentTimeMillis();
         HomeActivity homeActivity = this.activity;
         // The first press, or a press more than 3000 ms after the last, only shows the snackbar.
         // For example, presses at 0 ms and 2500 ms exit the app, while presses at 0 ms and 3500
         // ms show the snackbar twice.
         if (currentTime - homeActivity.lastBackPressTime > 3000) {
            homeActivity.lastBackPressTime = System.currentTimeMillis();
            androidx.appcompat.widget.l_2 homeBinding = this.activity.binding;
            if (homeBinding == null) {
               z5.f_2.o("binding");
               throw null;
            }
            FragmentContainerView root = (FragmentContainerView) homeBinding.a;
            z5.f_2.h(root, "binding.root");
            FinishHomeActivityAction exitAction = new FinishHomeActivityAction(this.activity);
            Snackbar make = Snackbar.make(root, R.string.press_back_again_to_exit, -1);
            z5.f_2.h(make, "make(this, resId, Snackbar.LENGTH_SHORT)");
            make.setAction(R.string.exit, new FunctionClickListener(exitAction));
            make.show();
         } else {
            homeActivity.finish();
         }
      }
      return Unit.INSTANCE;
   }
}
