/*
 * Discards an in-progress rename when the cancel button is clicked. It first clears focus and
 * hides the keyboard through the fragment, which lets the focus listener leave editing mode. It
 * then writes the folder's stored name back into the field, so any typed text is dropped.
 */
package app.folder.ui;

import android.widget.EditText;

import databinding.BottomsheetFolderMenuBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.folder.model.FolderItem;

public final class CancelRenameAction extends Lambda implements Function0 {
    public final FolderFragment fragment;

    public CancelRenameAction(FolderFragment folderFragment) {
        super(0);
        fragment = folderFragment;
    }

    @Override
    public final Object invoke() {
        FolderFragment folderFragment = fragment;
        folderFragment.clearNameFocus();
        FolderFragment folderFragment2 = fragment;
        BottomsheetFolderMenuBinding folderBinding = folderFragment2.binding;
        if (folderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText editText = folderBinding.etFolderName;
        FolderItem folderItem = folderFragment2.folderItem;
        // If folderItem was never set, an uninitialized-property exception is thrown instead of
        // restoring a name.
        if (folderItem != null) {
            editText.setText(folderItem.folderName);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("folderItem");
        throw null;
    }
}
