/*
 * Holds the drawer's NavigationView and the RecyclerView that lists its menu rows. The constructor
 * stores them, and getRoot returns rootView.
 */
package app.databinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

/**
 * Binding of layout/layout_sidebar: the drawer's NavigationView and its menu list.
 */
public final class LayoutSidebarBinding implements ViewBinding {
    public final NavigationView rootView;
    public final NavigationView navigationView;
    public final RecyclerView rvMenu;

    public LayoutSidebarBinding(NavigationView rootView, NavigationView navigationView, RecyclerView rvMenu) {
        this.rootView = rootView;
        this.navigationView = navigationView;
        this.rvMenu = rvMenu;
    }

    /**
     * The root is typed as NavigationView, so callers need no cast.
     */
    @Override
    public NavigationView getRoot() {
        return rootView;
    }
}
