package app.recentlydeleted.actions;

import com.fenvevan.notes.noteeditor.NoteEditorActivity;
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;

import app.notes.model.NoteEntity;

import java.util.Objects;

/**
 * Method reference wrapper that opens the tapped note in the editor.
 */
public final class NoteClickHandler extends p8.g_2 implements o8.l_2 {
    public NoteClickHandler(Object obj) {
        super(1, obj, RecentlyDeletedActivity.class, "onNoteClicked", "onNoteClicked(Lcom/fenvevan/notes/common/entity/NoteEntity;)V");
    }

    @Override
    public final Object z(Object obj) {
        NoteEntity noteEntity = (NoteEntity) obj;
        z5.f_2.i(noteEntity, "p0");
        RecentlyDeletedActivity activity = (RecentlyDeletedActivity) this.o;
        RecentlyDeletedActivity.Companion companion = RecentlyDeletedActivity.companion;
        Objects.requireNonNull(activity);
        NoteEditorActivity.Launcher launcher = NoteEditorActivity.LAUNCHER;
        long j = noteEntity.parentFolderId;
        // The note's parent folder id is passed so the editor opens it in its own folder; 8 is
        // passed to the launcher unchanged.
        NoteEditorActivity.Launcher.startWithDefaults(activity, j, noteEntity, 8);
        return f8.k_2.a;
    }
}
