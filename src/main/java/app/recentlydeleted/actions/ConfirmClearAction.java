/*
 * Asks the user to confirm clearing the recently deleted list before anything is removed. Invoking
 * it fetches the activity's fragment manager and two strings, a title and a warning that deleted
 * items will be gone forever. It hands them to HtmlTextUtils.showConfirmation together with a new
 * EmptyTrashAction, so the emptying is left to the dialog's confirm callback.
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

public final class ConfirmClearAction extends Lambda implements Function0 {

    public final RecentlyDeletedActivity activity;

    public ConfirmClearAction(RecentlyDeletedActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        FragmentActivity activity2 = activity;
        FragmentManager fragmentManager = activity2.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        // Unlike the single-note confirmation in DeleteNoteConfirmAction, which passes null, this
        // dialog gets a real title string.
        String string = activity.getString(R.string.clear_recently_deleted);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.clear_recently_deleted)");
        String string2 = activity.getString(R.string.deleted_items_and_its_contents_will_be_gone_forever);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.delet\u2026nts_will_be_gone_forever)");
        HtmlTextUtils.showConfirmation(activity2, fragmentManager, string, string2, new EmptyTrashAction(activity), 48);
        return Unit.INSTANCE;
    }
}
