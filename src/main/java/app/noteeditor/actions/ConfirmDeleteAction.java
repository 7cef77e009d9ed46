package app.noteeditor.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.config.HtmlTextUtils;
import app.folder.ui.NoteMenuSheet;
import app.notes.model.NoteEntity;
import com.fenvevan.notes.noteeditor.NoteEditorActivity;

/**
 * Closes the menu sheet first, then shows a dialog whose confirm step runs DeleteNoteAction.
 */
public final class ConfirmDeleteAction extends Lambda implements Function0 {
    public final NoteEditorActivity activity;
    public final NoteMenuSheet host;
    public final NoteEntity note;

    public ConfirmDeleteAction(NoteMenuSheet noteMenuSheet, NoteEditorActivity noteEditorActivity, NoteEntity noteEntity) {
        super(0);
        this.host = noteMenuSheet;
        this.activity = noteEditorActivity;
        this.note = noteEntity;
    }

    @Override
    public final Object invoke() {
        // Dismiss the sheet before showing the dialog so the two never overlap.
        this.host.dismiss();
        FragmentActivity fragmentActivity = this.activity;
        // The activity's support manager hosts the dialog, so it outlives the sheet that was just
        // dismissed.
        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
        // Throws NullPointerException naming supportFragmentManager if it is null, after the sheet
        // is already dismissed.
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // The same activity and note are handed to the delete step, so the dialog deletes exactly the
        // note this sheet was opened for.
        HtmlTextUtils.showConfirmation(fragmentActivity, supportFragmentManager, null, null, new DeleteNoteAction(this.activity, this.note), 60);
        return Unit.INSTANCE;
    }
}
