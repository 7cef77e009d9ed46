/*
 * Opens the note editor for a new note in the folder that FolderListFragment is currently showing,
 * passing parentFolder.folderId to the launcher.
 */
package app.home;

import android.content.Context;
import app.folder.model.FolderItem;
import com.fenvevan.notes.noteeditor.NoteEditorActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewNoteAction extends Lambda implements Function0 {
    public final FolderListFragment fragment;

    @Override
    public final Object invoke() {
        NoteEditorActivity.Launcher launcher = NoteEditorActivity.LAUNCHER;
        Context context = this.fragment.requireContext();
        FolderItem parentFolder = this.fragment.parentFolder;
        // parentFolder must be assigned before this runs; otherwise Kotlin's
        // uninitialized-property exception is thrown.
        if (parentFolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parentFolder");
            throw null;
        }
        // Only the context and the folder id vary; the other two arguments are fixed.
        NoteEditorActivity.Launcher.startWithDefaults(context, parentFolder.folderId, null, 4);
        return Unit.INSTANCE;
    }

    public NewNoteAction(FolderListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
