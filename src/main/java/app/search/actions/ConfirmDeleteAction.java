/*
 * Handles the delete entry of the note menu. It closes the menu sheet, then calls showConfirmation
 * with the activity's fragment manager and a DeleteNoteAction for this note as the callback.
 */
package app.search.actions;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.fenvevan.notes.search.SearchActivity;

import app.config.HtmlTextUtils;
import app.notes.model.NoteEntity;
import app.folder.ui.NoteMenuSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmDeleteAction extends Lambda implements Function0 {
    public final NoteMenuSheet bottomSheet;
    public final SearchActivity activity;
    public final NoteEntity note;

    public ConfirmDeleteAction(NoteMenuSheet bottomSheet, SearchActivity activity, NoteEntity note) {
        super(0);
        this.bottomSheet = bottomSheet;
        this.activity = activity;
        this.note = note;
    }

    @Override
    public Object invoke() {
        // The sheet is dismissed first, so it does not stay open behind the confirmation.
        bottomSheet.dismiss();

        FragmentActivity activityInstance = activity;
        FragmentManager fm = activityInstance.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "supportFragmentManager");

        // The note is deleted only when showConfirmation calls back the DeleteNoteAction passed
        // here; the two nulls and 60 are passed as they stand.
        HtmlTextUtils.showConfirmation(
                activityInstance,
                fm,
                null,
                null,
                new DeleteNoteAction(activity, note),
                60
        );

        return Unit.INSTANCE;
    }
}
