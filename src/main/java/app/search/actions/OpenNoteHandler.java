/*
 * Bound reference to the activity's note-click handler. It turns the tapped search item into a
 * note and opens the note editor with the item's folder id, the note and an editable flag as
 * extras.
 */
package app.search.actions;

import android.content.Context;
import android.content.Intent;

import model.NoteSearchItem;
import com.fenvevan.notes.noteeditor.NoteEditorActivity;
import com.fenvevan.notes.search.SearchActivity;

import java.util.Objects;

import app.notes.model.NoteEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OpenNoteHandler extends FunctionReferenceImpl implements Function1 {

    public OpenNoteHandler(Object obj) {
        super(1, obj, SearchActivity.class, "onNoteClicked", "onNoteClicked(Lcom/fenvevan/notes/common/model/NoteSearchItem;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        NoteSearchItem noteSearchItem = (NoteSearchItem) obj;
        Intrinsics.checkNotNullParameter(noteSearchItem, "p0");
        Context context = (SearchActivity) this.receiver;
        Objects.requireNonNull(context);
        long folderId = noteSearchItem.parentFolderId;
        NoteEntity note = noteSearchItem.toNoteEntity();
        Intent intent = new Intent(context, NoteEditorActivity.class);
        intent.putExtra("folder_id", folderId);
        // NoteEntity is Parcelable, so this extra goes through its parcel form, which does not
        // carry title or snippet.
        intent.putExtra("note_entity", note);
        intent.putExtra("editor_readonly", false);
        context.startActivity(intent);

        return Unit.INSTANCE;
    }
}
