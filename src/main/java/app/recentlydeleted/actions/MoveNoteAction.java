/*
 * Starts moving one recently deleted note into a folder. It creates a FolderSelectionDialog from
 * the companion factory, sets a MoveNoteToFolderAction for the captured note and activity as its
 * listener, and shows it under the tag folder_dialog.
 */
package app.recentlydeleted.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;

import app.notes.model.NoteEntity;

import folderselection.FolderSelectionDialog;

import java.util.Objects;

/**
 * Opens a folder picker for one note; choosing a folder is handled by MoveNoteToFolderAction.
 */
public final class MoveNoteAction extends Lambda implements Function0 {
    public final RecentlyDeletedActivity activity;
    public final NoteEntity noteItem;

    public MoveNoteAction(RecentlyDeletedActivity activity, NoteEntity noteItem) {
        super(0);
        this.activity = activity;
        this.noteItem = noteItem;
    }

    @Override
    public final Object invoke() {
        RecentlyDeletedActivity activity = this.activity;
        NoteEntity noteItem = this.noteItem;
        Objects.requireNonNull(activity);
        FolderSelectionDialog folderDialog = FolderSelectionDialog.Companion.newInstance(-1L, "COPY");
        // The listener is attached before show(), so a choice made in the dialog already has a
        // handler.
        folderDialog.selectionListener = new MoveNoteToFolderAction(activity, noteItem);
        folderDialog.show(activity.getSupportFragmentManager(), "folder_dialog");
        return Unit.INSTANCE;
    }
}
