/*
 * Opens a text-input dialog for naming a new folder inside the folder that is currently shown. The
 * parent folder's id is read before the dialog opens and captured in CreateFolderAction, which
 * becomes the dialog's confirm callback. Because of that, the new folder goes under that id even
 * if the fragment later shows another folder.
 */
package app.home;

import android.os.Bundle;
import app.folder.model.FolderItem;
import app.ui.inputdialog.InputDialogFragment;
import com.fenvevan.notes.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowCreateFolderDialogAction extends Lambda implements Function0 {
    public final FolderListFragment fragment;

    @Override
    public final Object invoke() {
        FolderItem parentFolder = this.fragment.parentFolder;
        // Throws Kotlin's uninitialized-property exception if parentFolder has not been assigned
        // yet.
        if (parentFolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parentFolder");
            throw null;
        }
        long folderId = parentFolder.folderId;
        String title = this.fragment.getString(R.string.create_new_folder);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.create_new_folder)");
        String hint = this.fragment.getResources().getString(R.string.enter_new_name);
        Intrinsics.checkNotNullExpressionValue(hint, "resources.getString(R.string.enter_new_name)");
        InputDialogFragment dialog = new InputDialogFragment();
        // The texts travel in the arguments Bundle, set before show; old_name and
        // positive_button_label are given as empty strings.
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("old_name", "");
        args.putString("hint", hint);
        args.putString("positive_button_label", "");
        dialog.setArguments(args);
        // onConfirm is a plain field and is not stored in the Bundle, so it has to be set on this
        // instance before the dialog is shown.
        dialog.onConfirm = new CreateFolderAction(dialog, this.fragment, folderId);
        // The tag create_folder_dialog identifies this dialog in the fragment's child fragment
        // manager.
        dialog.show(this.fragment.getChildFragmentManager(), "create_folder_dialog");
        return Unit.INSTANCE;
    }

    public ShowCreateFolderDialogAction(FolderListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
