/*
 * Opens a deleted note in the editor when a list row is tapped. Bound to the activity as the
 * onNoteClicked function reference, it casts its argument to NoteEntity, rejects null, and starts
 * NoteEditorActivity with the note and its parent folder id.
 */
package app.recentlydeleted.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.fenvevan.notes.noteeditor.NoteEditorActivity;
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;

import app.notes.model.NoteEntity;

import java.util.Objects;

public final class NoteClickHandler extends FunctionReferenceImpl implements Function1 {
    public NoteClickHandler(Object obj) {
        super(1, obj, RecentlyDeletedActivity.class, "onNoteClicked", "onNoteClicked(Lcom/fenvevan/notes/common/entity/NoteEntity;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        NoteEntity noteEntity = (NoteEntity) obj;
        Intrinsics.checkNotNullParameter(noteEntity, "p0");
        RecentlyDeletedActivity activity = (RecentlyDeletedActivity) this.receiver;
        Objects.requireNonNull(activity);
        // The editor gets the folder id stored on the note itself, not one chosen on this screen.
        long folderId = noteEntity.parentFolderId;
        NoteEditorActivity.Launcher.startWithDefaults(activity, folderId, noteEntity, 8);
        return Unit.INSTANCE;
    }
}
