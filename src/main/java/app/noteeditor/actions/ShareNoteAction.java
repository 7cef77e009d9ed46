/*
 * Shares the note's content as plain text. ShareTextBuilder turns the stored content into a
 * string, which goes into an ACTION_SEND intent shown through a system chooser titled with the
 * share_via string.
 */
package app.noteeditor.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.Intent;

import app.notes.model.NoteEntity;
import app.richtext.ShareTextBuilder;
import com.fenvevan.notes.R;
import com.fenvevan.notes.noteeditor.NoteEditorActivity;

public final class ShareNoteAction extends Lambda implements Function0 {
    public final NoteEditorActivity activity;
    public final NoteEntity note;

    public ShareNoteAction(NoteEntity noteEntity, NoteEditorActivity noteEditorActivity) {
        super(0);
        this.note = noteEntity;
        this.activity = noteEditorActivity;
    }

    @Override
    public final Object invoke() {
        // The note's content is read when invoke runs, not when the action is constructed, so
        // later edits to the same entity are included.
        String description = new ShareTextBuilder(this.note.noteContent).build(true);
        Context context = activity;
        String chooserTitle = context.getString(R.string.share_via);
        Intrinsics.checkNotNullExpressionValue(chooserTitle, "getString(R.string.share_via)");
        // A null description is rejected here with a NullPointerException, before any intent is
        // built.
        Intrinsics.checkNotNullParameter(description, "description");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", description);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Wrapping the intent in a chooser makes the user pick the receiving app each time.
        context.startActivity(Intent.createChooser(intent, chooserTitle));
        return Unit.INSTANCE;
    }
}
