/*
 * Handles the toolbar navigation tap for FolderListFragment. At the top folder level (level zero
 * or below) it opens the sidebar NavigationView inside the DrawerLayout. At any deeper level it
 * sends a back press through the activity's OnBackPressedDispatcher instead, which steps back out
 * of the current folder.
 */
package app.home;

import androidx.drawerlayout.widget.DrawerLayout;
import app.databinding.FragmentNoteFolderListBinding;
import com.google.android.material.navigation.NavigationView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DrawerToggleAction extends Lambda implements Function0 {
    public final FolderListFragment fragment;

    @Override
    public final Object invoke() {
        if (this.fragment.level <= 0) {
            FragmentNoteFolderListBinding binding = this.fragment.binding;
            if (binding == null) {
                // An unset binding raises Kotlin's uninitialized-property exception; the throw
                // null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            DrawerLayout drawerLayout = binding.drawerView;
            NavigationView navigationView =
                    binding.ilSidebar.navigationView;
            drawerLayout.openDrawer(navigationView);
        } else {
            // Any exception from the back dispatch is printed and swallowed, so the tap still
            // returns Unit.
            try {
                this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }

    public DrawerToggleAction(FolderListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
