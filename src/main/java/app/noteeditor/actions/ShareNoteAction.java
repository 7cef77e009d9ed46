package app.noteeditor.actions;

import android.content.Context;
import android.content.Intent;

import app.notes.model.NoteEntity;
import app.share.ShareTextBuilder;
import com.fenvevan.notes.R;
import com.fenvevan.notes.noteeditor.NoteEditorActivity;

/**
 * Builds a plain-text share of the note and opens the system chooser, so the user picks the target
 * app each time.
 */
public final class ShareNoteAction extends p8.h_2 implements o8.a_2 {
    public final NoteEditorActivity activity;
    public final NoteEntity note;

    public ShareNoteAction(NoteEntity noteEntity, NoteEditorActivity noteEditorActivity) {
        super(0);
        this.note = noteEntity;
        this.activity = noteEditorActivity;
    }

    @Override
    public final Object c() {
        // Converts the stored note content to shareable text before any intent is built.
        String description = new ShareTextBuilder(this.note.noteContent).build(true);
        Context context = activity;
        String chooserTitle = context.getString(R.string.share_via);
        z5.f_2.h(chooserTitle, "getString(R.string.share_via)");
        z5.f_2.i(description, "description");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", description);
        // FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(268435456);
        context.startActivity(Intent.createChooser(intent, chooserTitle));
        return f8.k_2.a;
    }
}
