/*
 * Opens the toolbar's overflow menu of bulk actions on the current selection. With at least one
 * note selected, it anchors a popup on the more-options icon with Recover, Move to and Delete
 * entries, each wired to a function that works on the activity's selection. With nothing selected,
 * it shows a toast asking the user to select at least one item instead.
 */
package app.recentlydeleted.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.widget.ImageView;

import com.fenvevan.notes.R;
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;

import databinding.LayoutToolbarBinding;

import extension.ViewExtensionsKt;

import app.menu.MenuBuilder;

public final class MoreOptionsMenuAction extends Lambda implements Function0 {

    public final RecentlyDeletedActivity activity;
    public final LayoutToolbarBinding itemBinding;

    public MoreOptionsMenuAction(RecentlyDeletedActivity activity, LayoutToolbarBinding toolbarBinding) {
        super(0);
        this.activity = activity;
        this.itemBinding = toolbarBinding;
    }

    @Override
    public final Object invoke() {
        // SelectionChangeHandler replaces the contents of selectedItems on every selection change,
        // so this check sees the adapter's latest reported selection.
        if (!activity.selectedItems.isEmpty()) {
            Context context2 = activity;
            ImageView imageView = itemBinding.ivMoreOptions;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivMoreOptions");
            // All three items are added before build() is called, in the order Recover, Move to,
            // Delete.
            MenuBuilder popup = new MenuBuilder(context2, imageView);
            String string = context2.getString(R.string.recover);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.recover)");
            popup.addItem(string, R.drawable.ic_recover_24dp, new RecoverSelectedFunction(activity));
            String string2 = context2.getString(R.string.move_to);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.move_to)");
            popup.addItem(string2, R.drawable.ic_move_outline_24dp, new RecoverAndMoveSelectedFunction(activity));
            String string3 = context2.getString(R.string.delete);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.delete)");
            popup.addItem(string3, R.drawable.ic_delete_24dp, new DeleteSelectedFunction(activity));
            popup.build();
        } else {
            Context context3 = activity;
            String string4 = context3.getString(R.string.please_select_at_least_1_item_to_proceed);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.pleas\u2026_least_1_item_to_proceed)");
            ViewExtensionsKt.showToastMessage(context3, string4);
        }
        return Unit.INSTANCE;
    }
}
