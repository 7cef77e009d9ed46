package app.databinding;

import android.widget.ProgressBar;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import databinding.EmptyStateBinding;
import databinding.ToolbarBinding;

/**
 * Binding of layout/fragment_note_folder_list, the home fragment: a drawer around the toolbar,
 * the listing, its progress bar and empty state, the add-note button and the sidebar.
 */
public final class HomeBinding implements ViewBinding {
    public final DrawerLayout rootView;
    public final DrawerLayout drawerView;
    public final EmptyStateBinding ilEmptyState;
    public final SidebarBinding ilSidebar;
    public final TextFabBinding ilTextFab;
    public final ToolbarBinding ilToolbarLayout;
    public final ProgressBar progressBar;
    public final RecyclerView rvBreadcrumb;
    public final RecyclerView rvNoteFolderList;

    public HomeBinding(DrawerLayout rootView, DrawerLayout drawerView, EmptyStateBinding ilEmptyState,
                       SidebarBinding ilSidebar, TextFabBinding ilTextFab, ToolbarBinding ilToolbarLayout,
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

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }
}
