package app.recentlydeleted.actions;

import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;

import java.util.List;

/**
 * Method reference wrapper that copies the adapter's selection state into the activity.
 */
public final class SelectionChangeHandler extends p8.g_2 implements o8.p_2 {
    public SelectionChangeHandler(Object obj) {
        super(2, obj, RecentlyDeletedActivity.class, "onNoteSelectionChange", "onNoteSelectionChange(ZLjava/util/List;)V");
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        List list = (List) obj2;
        z5.f_2.i(list, "p1");
        RecentlyDeletedActivity recentlyDeletedActivity = (RecentlyDeletedActivity) this.o;
        recentlyDeletedActivity.selectionMode = booleanValue;
        // Clearing then adding all keeps selectedItems equal to the list just passed, with nothing
        // left from the last call.
        recentlyDeletedActivity.selectedItems.clear();
        recentlyDeletedActivity.selectedItems.addAll(list);
        // The UI is refreshed after the list is replaced so the count it shows matches the new
        // selection.
        recentlyDeletedActivity.updateSelectionUi(booleanValue, list.size());
        return f8.k_2.a;
    }
}
