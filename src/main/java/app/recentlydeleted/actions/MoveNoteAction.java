package app.recentlydeleted.actions;

import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;

import app.notes.model.NoteEntity;

import folderpicker.FolderPickerDialog;

import java.util.Objects;

/**
 * Opens a folder picker for one note; choosing a folder is handled by NoteItemIdAction.
 */
public final class MoveNoteAction extends p8.h_2 implements o8.a_2 {
    public final RecentlyDeletedActivity activity;
    public final NoteEntity noteItem;

    public MoveNoteAction(RecentlyDeletedActivity activity, NoteEntity noteItem) {
        super(0);
        this.activity = activity;
        this.noteItem = noteItem;
    }

    @Override
    public final Object c() {
        RecentlyDeletedActivity activity = this.activity;
        NoteEntity noteItem = this.noteItem;
        RecentlyDeletedActivity.Companion companion = RecentlyDeletedActivity.companion;
        Objects.requireNonNull(activity);
        FolderPickerDialog.Companion dialogCompanion = FolderPickerDialog.companion;
        // -1 passes no current folder to the picker; the mode string and -1 go to newInstance
        // unchanged.
        FolderPickerDialog folderDialog = FolderPickerDialog.Companion.newInstance(-1L, "COPY");
        // The callback must be set before the dialog is shown so no selection is lost.
        folderDialog.onFolderSelected = new NoteItemIdAction(activity, noteItem);
        folderDialog.f0(activity.A(), "folder_dialog");
        return f8.k_2.a;
    }
}
