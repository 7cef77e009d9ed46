/*
 * Function reference that FolderListFragment passes to ParentBlockAdapter as its folder-click
 * callback; it turns a tapped FolderItem into navigation one level deeper.
 */
package app.home;

import app.folder.model.FolderItem;
import com.fenvevan.notes.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class FolderClickHandler extends FunctionReference implements Function1 {
    public FolderClickHandler(Object obj) {
        super(1, obj, FolderListFragment.class, "onFolderClicked", "onFolderClicked(Lcom/fenvevan/notes/common/model/FolderItem;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        FolderItem folderItem = (FolderItem) obj;
        Intrinsics.checkNotNullParameter(folderItem, "p0");
        // The receiver is the fragment given to the constructor. The host activity must be a
        // HomeActivity or the cast below fails, and the opened level is the current level plus
        // one, so a tap at level 2 opens level 3.
        FolderListFragment folderListFragment = (FolderListFragment) this.receiver;
        ((HomeActivity) folderListFragment.requireActivity()).openFolder(folderListFragment.level + 1, folderItem);
        return Unit.INSTANCE;
    }
}
