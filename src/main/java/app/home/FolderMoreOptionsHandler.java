/*
 * Folder-row menu callback that FolderListFragment hands to ParentBlockAdapter. On each call it
 * builds a fresh FolderFragment bottom sheet for the tapped folder, with move, copy and delete
 * entries plus a rename listener, and shows it. Every action is bound to the list fragment and the
 * folder.
 */
package app.home;

import android.os.Bundle;

import com.fenvevan.notes.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.folder.ui.FolderFragment;
import bottomsheet.BottomSheetEntry;
import bottomsheet.BottomSheetItem;
import kotlin.collections.CollectionsKt;
import app.config.BottomSheetItems;
import app.folder.model.FolderItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the folder bottom sheet. The second entry, "copy to", runs FolderCopyToAction, which
 * opens the picker to copy; a rename in the sheet runs RenameFolderAction.
 */
public final class FolderMoreOptionsHandler extends FunctionReference implements Function1 {
    public FolderMoreOptionsHandler(Object obj) {
        super(1, obj, FolderListFragment.class, "onFolderMoreOptionClicked", "onFolderMoreOptionClicked(Lcom/fenvevan/notes/common/model/FolderItem;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        FolderItem folderItem = (FolderItem) obj;
        Intrinsics.checkNotNullParameter(folderItem, "p0");
        // The receiver is the list fragment given to the constructor; every action below captures
        // it together with the folder.
        FolderListFragment folderListFragment = (FolderListFragment) this.receiver;
        Objects.requireNonNull(folderListFragment);
        FolderFragment folderFragment = new FolderFragment();
        Bundle bundle = new Bundle();
        // The sheet also receives the folder in its arguments under "folder".
        bundle.putParcelable("folder", folderItem);
        folderFragment.setArguments(bundle);
        BottomSheetItem[] arrayOfMenuItem = new BottomSheetItem[3];
        String string = folderListFragment.getString(R.string.move_to);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.move_to)");
        arrayOfMenuItem[0] = BottomSheetItems.create(string, R.drawable.ic_move_outline_24dp, folderFragment, new FolderMoveToAction(folderListFragment, folderItem));
        string = folderListFragment.getString(R.string.copy_to);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.copy_to)");
        arrayOfMenuItem[1] = BottomSheetItems.create(string, R.drawable.ic_copy_outline_24dp, folderFragment, new FolderCopyToAction(folderListFragment, folderItem));
        string = folderListFragment.getString(R.string.delete);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.delete)");
        FolderDeleteConfirmAction folderDeleteAction = new FolderDeleteConfirmAction(folderFragment, folderListFragment, folderItem);
        // Delete is built directly rather than through BottomSheetItems.create so that it can pass
        // colorTextError for both color arguments; FolderDeleteConfirmAction also keeps a
        // reference to the sheet.
        arrayOfMenuItem[2] = new BottomSheetItem(string, R.drawable.ic_delete_24dp, R.color.colorTextError, R.color.colorTextError, folderDeleteAction);
        List menuItemList = CollectionsKt.listOf(arrayOfMenuItem);
        // All three rows go into a single Group, stored on the sheet as a mutable ArrayList.
        folderFragment.menuItems = (ArrayList) CollectionsKt.toMutableList(CollectionsKt.listOf(new BottomSheetEntry.Group(menuItemList)));
        folderFragment.nameChangeListener = new RenameFolderAction(folderFragment, folderListFragment, folderItem);
        // Shown on the activity's fragment manager rather than on the list fragment's child
        // manager.
        folderFragment.show(folderListFragment.requireActivity().getSupportFragmentManager(), "bottom_sheet_notes_menu_dialog");
        return Unit.INSTANCE;
    }
}
