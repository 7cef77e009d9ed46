/*
 * Note-row click callback that FolderListFragment passes to ParentBlockAdapter; it opens the note
 * editor for the tapped note.
 */
package app.home;

import android.content.Context;

import com.fenvevan.notes.noteeditor.NoteEditorActivity;

import java.util.Objects;

import app.folder.model.FolderItem;
import app.notes.model.NoteEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class NoteClickHandler extends FunctionReference implements Function1 {
    public NoteClickHandler(Object obj) {
        super(1, obj, FolderListFragment.class, "onNoteClicked", "onNoteClicked(Lcom/fenvevan/notes/common/entity/NoteEntity;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        NoteEntity noteEntity = (NoteEntity) obj;
        Intrinsics.checkNotNullParameter(noteEntity, "p0");
        FolderListFragment folderListFragment = (FolderListFragment) this.receiver;
        Objects.requireNonNull(folderListFragment);
        NoteEditorActivity.Launcher launcher = NoteEditorActivity.LAUNCHER;
        Context requireContext = folderListFragment.requireContext();
        // The editor gets the id of the folder this list shows, not the note's own parentFolderId;
        // parentFolder must already be set or this throws.
        FolderItem folderItem = folderListFragment.parentFolder;
        if (folderItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parentFolder");
            throw null;
        }
        // The last argument is false for every tap that comes from this list.
        launcher.start(requireContext, folderItem.folderId, noteEntity, false);
        return Unit.INSTANCE;
    }
}
