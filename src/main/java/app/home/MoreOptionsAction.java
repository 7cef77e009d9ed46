/*
 * Builds the overflow popup for the toolbar's more-options icon. The first item toggles the
 * layout: in grid mode it offers list view with a list icon and ListViewClickAction, and in any
 * other mode it offers grid view with GridViewClickAction. The second item always opens sorting
 * through SortByClickAction. build is called once both items have been added.
 */
package app.home;

import android.widget.ImageView;
import app.databinding.FragmentNoteFolderListBinding;
import app.menu.MenuBuilder;
import app.ui.model.ViewMode;
import com.fenvevan.notes.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoreOptionsAction extends Lambda implements Function0 {
    public final FolderListFragment fragment;

    @Override
    public final Object invoke() {
        FragmentNoteFolderListBinding binding = this.fragment.binding;
        if (binding == null) {
            // Throws Kotlin's uninitialized-property exception if the view binding has not been
            // set; the throw null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView ivMoreOptions = binding.ilToolbarLayout.ivMoreOptions;
        Intrinsics.checkNotNullExpressionValue(ivMoreOptions, "binding.ilToolbarLayout.ivMoreOptions");
        // The popup gets the fragment's context and the icon view as its anchor.
        MenuBuilder optionsPopup = new MenuBuilder(this.fragment.requireContext(), ivMoreOptions);

        String label;
        int icon;
        Function0 action;
        // Only GRID is tested, so LIST and any other ViewMode value get the grid option.
        if (this.fragment.viewMode == ViewMode.GRID) {
            label = this.fragment.getString(R.string.list_view);
            Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.list_view)");
            icon = R.drawable.ic_list_24dp;
            action = new ListViewClickAction(this.fragment);
        } else {
            label = this.fragment.getString(R.string.grid_view);
            Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.grid_view)");
            icon = R.drawable.ic_grid_24dp;
            action = new GridViewClickAction(this.fragment);
        }
        optionsPopup.addItem(label, icon, action);

        // The sort label and icon do not depend on the view mode.
        String string = this.fragment.getString(R.string.sort_by);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.sort_by)");
        optionsPopup.addItem(string, R.drawable.ic_sort_24dp, new SortByClickAction(this.fragment));

        optionsPopup.build();
        return Unit.INSTANCE;
    }

    public MoreOptionsAction(FolderListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
