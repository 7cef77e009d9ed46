/*
 * Opens the sort bottom sheet for the folder list and wires its sort-changed listener to a
 * RefreshListingAction for the same fragment.
 */
package app.home;

import app.sort.SortBottomSheet;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class SortByClickAction extends FunctionReference implements Function0 {
    @Override
    public final Object invoke() {
        FolderListFragment fragment = (FolderListFragment) this.receiver;
        Objects.requireNonNull(fragment);

        SortBottomSheet sheet = new SortBottomSheet();
        sheet.onSortChangedListener = new RefreshListingAction(fragment);
        // The sheet is shown in the activity's fragment manager, not the fragment's child manager,
        // so requireActivity throws if the fragment is detached.
        sheet.show(fragment.requireActivity().getSupportFragmentManager(),
                "bottom_sheet_notes_sort_dialog");
        return Unit.INSTANCE;
    }

    public SortByClickAction(Object receiver) {
        // The FunctionReference metadata names onSortByClicked on FolderListFragment, and receiver
        // is that fragment.
        super(0, receiver, FolderListFragment.class, "onSortByClicked", "onSortByClicked()V", 0);
    }
}
