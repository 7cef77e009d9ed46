/*
 * Shares a note as plain text. The content goes through ShareTextBuilder, and the result is sent
 * in a SEND intent wrapped in a chooser titled with the share string.
 */
package app.search.actions;

import android.content.Context;
import android.content.Intent;

import com.fenvevan.notes.R;
import com.fenvevan.notes.search.SearchActivity;

import app.notes.model.NoteEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.richtext.ShareTextBuilder;

public final class ShareNoteAction extends Lambda implements Function0 {
    public final SearchActivity activity;
    public final NoteEntity note;

    public ShareNoteAction(NoteEntity note, SearchActivity activity) {
        super(0);
        this.note = note;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // The argument true is passed as it stands; the result must not be null, which the check
        // below enforces.
        String shareContent = new ShareTextBuilder(note.noteContent)
                .build(true);

        Context context = activity;
        String shareTitle = context.getString(R.string.share_via);
        Intrinsics.checkNotNullExpressionValue(shareTitle, "getString(R.string.share_via)");

        Intrinsics.checkNotNullParameter(shareContent, "description");

        Intent shareIntent = new Intent();
        shareIntent.setAction("android.intent.action.SEND");
        shareIntent.setType("text/plain");
        shareIntent.putExtra("android.intent.extra.TEXT", shareContent);
        // The new-task flag lets the chooser start even from a context that is not an activity.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(shareIntent, shareTitle));

        return Unit.INSTANCE;
    }
}
