/*
 * Shares one note as plain text. ShareTextBuilder turns the note content into a string, and that
 * string goes into an ACTION_SEND intent. The intent is wrapped in a system chooser titled with
 * the share_via string and started from the fragment's context.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import app.notes.model.NoteEntity;
import app.richtext.ShareTextBuilder;
import com.fenvevan.notes.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareNoteAction extends Lambda implements Function0 {
    public final NoteEntity note;
    public final FolderListFragment fragment;

    @Override
    public final Object invoke() {
        // build is called with true; what that flag controls is decided inside ShareTextBuilder.
        String description = new ShareTextBuilder(this.note.noteContent).build(true);
        Context context = this.fragment.requireContext();
        String chooserTitle = this.fragment.getString(R.string.share_via);
        Intrinsics.checkNotNullExpressionValue(chooserTitle, "getString(R.string.share_via)");

        // Throws before any intent is built if the builder returned null.
        Intrinsics.checkNotNullParameter(description, "description");

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, description);
        // FLAG_ACTIVITY_NEW_TASK is set on the send intent itself, not on the chooser that wraps
        // it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Intent chooser = Intent.createChooser(intent, chooserTitle);
        context.startActivity(chooser);
        return Unit.INSTANCE;
    }

    public ShareNoteAction(NoteEntity note, FolderListFragment fragment) {
        super(0);
        this.note = note;
        this.fragment = fragment;
    }
}
