/*
 * Copies the adapter's selection state into the activity. Bound as the onNoteSelectionChange
 * function reference, it stores the selection-mode flag and replaces the contents of selectedItems
 * with the given list. It then updates the toolbar with the flag and the number of selected items.
 */
package app.recentlydeleted.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;

import java.util.List;

public final class SelectionChangeHandler extends FunctionReferenceImpl implements Function2 {
    public SelectionChangeHandler(Object obj) {
        super(2, obj, RecentlyDeletedActivity.class, "onNoteSelectionChange", "onNoteSelectionChange(ZLjava/util/List;)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        List list = (List) obj2;
        Intrinsics.checkNotNullParameter(list, "p1");
        RecentlyDeletedActivity recentlyDeletedActivity = (RecentlyDeletedActivity) this.receiver;
        recentlyDeletedActivity.selectionMode = booleanValue;
        // Clearing and refilling keeps the same list object, so code that holds selectedItems,
        // such as the menu actions, sees the new contents.
        recentlyDeletedActivity.selectedItems.clear();
        recentlyDeletedActivity.selectedItems.addAll(list);
        recentlyDeletedActivity.updateToolbarState(booleanValue, list.size());
        return Unit.INSTANCE;
    }
}
