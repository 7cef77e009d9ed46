/*
 * Holds typed references to the views of the home fragment's layout, so code reaches them without
 * lookups. The constructor only stores what it is given, and getRoot returns the outer
 * DrawerLayout.
 */
package app.databinding;

import android.widget.ProgressBar;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import databinding.LayoutEmptyStateBinding;
import databinding.LayoutToolbarBinding;

/**
 * Binding of layout/fragment_note_folder_list, the home fragment: a drawer around the toolbar,
 * the listing, its progress bar and empty state, the add-note button and the sidebar.
 */
public final class FragmentNoteFolderListBinding implements ViewBinding {
    public final DrawerLayout rootView;
    public final DrawerLayout drawerView;
    public final LayoutEmptyStateBinding ilEmptyState;
    public final LayoutSidebarBinding ilSidebar;
    /**
     * The add-note button, toolbar, sidebar and empty state are bindings of included layouts, and
     * each keeps its own view fields.
     */
    public final LayoutTextFabBinding ilTextFab;
    public final LayoutToolbarBinding ilToolbarLayout;
    public final ProgressBar progressBar;
    /**
     * rvBreadcrumb and rvNoteFolderList are separate RecyclerViews, each set up on its own.
     */
    public final RecyclerView rvBreadcrumb;
    public final RecyclerView rvNoteFolderList;

    public FragmentNoteFolderListBinding(DrawerLayout rootView, DrawerLayout drawerView, LayoutEmptyStateBinding ilEmptyState,
                       LayoutSidebarBinding ilSidebar, LayoutTextFabBinding ilTextFab, LayoutToolbarBinding ilToolbarLayout,
                       ProgressBar progressBar, RecyclerView rvBreadcrumb, RecyclerView rvNoteFolderList) {
        this.rootView = rootView;
        this.drawerView = drawerView;
        this.ilEmptyState = ilEmptyState;
        this.ilSidebar = ilSidebar;
        this.ilTextFab = ilTextFab;
        this.ilToolbarLayout = ilToolbarLayout;
        this.progressBar = progressBar;
        this.rvBreadcrumb = rvBreadcrumb;
        this.rvNoteFolderList = rvNoteFolderList;
    }

    /**
     * Returns the object held in rootView, typed as DrawerLayout so callers can work the drawer
     * without a cast.
     */
    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }
}
