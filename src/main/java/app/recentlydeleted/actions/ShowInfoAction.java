package app.recentlydeleted.actions;

import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;

import extension.SearchHelper;

/**
 * Opens the search helper for this screen.
 */
public final class ShowInfoAction extends p8.h_2 implements o8.a_2 {

    public final RecentlyDeletedActivity activity;

    public ShowInfoAction(RecentlyDeletedActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object c() {
        SearchHelper.open(activity);
        return f8.k_2.a;
    }
}
