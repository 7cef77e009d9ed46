package databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_recently_deleted: the toolbar, the progress bar, the note list and the
 * empty state.
 */
public final class ActivityRecentlyDeletedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LayoutEmptyStateBinding ilEmptyState;
    /** The same bindings as ilEmptyState and ilToolbar, under the names the activity reads. */
    public final LayoutEmptyStateBinding emptyState;
    public final LayoutToolbarBinding toolbar;
    public final LayoutToolbarBinding ilToolbar;
    public final LinearLayout llRecentlyDeleted;
    public final ProgressBar progressBar;
    public final RecyclerView rvNoteList;

    /**
     * Six views come in but fill eight fields; see the aliases below.
     */
    public ActivityRecentlyDeletedBinding(LinearLayout rootView, LayoutEmptyStateBinding ilEmptyState, LayoutToolbarBinding ilToolbar,
                                          LinearLayout llRecentlyDeleted, ProgressBar progressBar, RecyclerView rvNoteList) {
        this.rootView = rootView;
        this.ilEmptyState = ilEmptyState;
        // emptyState and ilEmptyState point to one object, as do toolbar and ilToolbar. A change
        // through one name shows through the other.
        this.emptyState = ilEmptyState;
        this.toolbar = ilToolbar;
        this.ilToolbar = ilToolbar;
        this.llRecentlyDeleted = llRecentlyDeleted;
        this.progressBar = progressBar;
        this.rvNoteList = rvNoteList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
