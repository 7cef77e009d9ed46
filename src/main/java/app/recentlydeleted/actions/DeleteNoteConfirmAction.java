/*
 * Links the Delete entry of a note's bottom sheet to a confirmation dialog. It closes the menu
 * sheet first, then shows a warning whose confirm callback is a DeleteNoteAction for the same
 * note, so nothing is deleted until the user agrees.
 */
package app.recentlydeleted.actions;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.config.HtmlTextUtils;

import com.fenvevan.notes.R;
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;

import app.folder.ui.NoteMenuSheet;
import app.notes.model.NoteEntity;

public final class DeleteNoteConfirmAction extends Lambda implements Function0 {
    public final NoteMenuSheet sheet;
    public final RecentlyDeletedActivity activity;
    public final NoteEntity note;

    public DeleteNoteConfirmAction(NoteMenuSheet sheet, RecentlyDeletedActivity activity, NoteEntity note) {
        super(0);
        this.sheet = sheet;
        this.activity = activity;
        this.note = note;
    }

    @Override
    public final Object invoke() {
        // The sheet is dismissed before the dialog opens and is never reshown, so cancelling the
        // dialog returns the user to the list rather than to the menu.
        sheet.dismiss();
        FragmentActivity activity = this.activity;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        String string = this.activity.getString(R.string.deleted_items_and_its_contents_will_be_gone_forever);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.delet\u2026nts_will_be_gone_forever)");
        // DeleteNoteAction gets the activity rather than the dismissed sheet, because it reaches
        // the view model through the activity when the user confirms.
        HtmlTextUtils.showConfirmation(activity, fragmentManager, null, string, new DeleteNoteAction(this.activity, note), 52);
        return Unit.INSTANCE;
    }
}
