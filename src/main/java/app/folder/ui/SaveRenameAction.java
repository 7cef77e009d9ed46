/*
 * Commits a rename when the done button is clicked. The field text is trimmed first. A blank
 * result shows the cannot-be-blank error on the field. Otherwise the trimmed name replaces the
 * field text, is passed to the fragment's nameChangeListener, and focus is cleared to leave
 * editing mode.
 */
package app.folder.ui;

import android.widget.EditText;

import com.fenvevan.notes.R;

import databinding.BottomsheetFolderMenuBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

public final class SaveRenameAction extends Lambda implements Function0 {
    public final FolderFragment fragment;

    public SaveRenameAction(FolderFragment folderFragment) {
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
        // Only the trimmed text is checked, written back and reported.
        String newName = StringsKt.trim((CharSequence) editText.getText().toString()).toString();
        // A blank name is not saved and focus stays, so the user can correct it.
        if (StringsKt.isBlank(newName)) {
            BottomsheetFolderMenuBinding folderBinding2 = folderFragment.binding;
            if (folderBinding2 != null) {
                folderBinding2.etFolderName.setError(folderFragment.getString(R.string.cannot_be_blank));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Writing the trimmed text back means "  Work  " is shown as "Work", the same value
            // the listener receives.
            folderBinding.etFolderName.setText(newName);
            folderFragment.nameChangeListener.invoke(newName);
            // Focus is cleared last, so the listener runs while editing mode is still on. The
            // fragment's folderItem is not updated here, so a later cancel restores its stored
            // name.
            folderFragment.clearNameFocus();
        }
        return Unit.INSTANCE;
    }
}
