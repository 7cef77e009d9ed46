/*
 * Starts a rename when the rename button is clicked. It focuses the folder name field, which makes
 * the focus listener turn editing mode on, opens the keyboard and places the cursor after the
 * current name.
 */
package app.folder.ui;

import android.widget.EditText;

import databinding.BottomsheetFolderMenuBinding;

import extension.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestFocusAction extends Lambda implements Function0 {
    public final FolderFragment fragment;

    public RequestFocusAction(FolderFragment folderFragment) {
        super(0);
        fragment = folderFragment;
    }

    @Override
    public final Object invoke() {
        FolderFragment folderFragment = fragment;
        BottomsheetFolderMenuBinding folderBinding = folderFragment.binding;
        if (folderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText editText = folderBinding.etFolderName;
        editText.requestFocus();
        ViewExtensionsKt.showKeyboard(editText);
        BottomsheetFolderMenuBinding folderBinding2 = folderFragment.binding;
        if (folderBinding2 != null) {
            // Setting the selection to the text length puts the caret after the last character.
            // For "Work" that is position 4, so typing appends to the name.
            editText.setSelection(folderBinding2.etFolderName.getText().length());
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
