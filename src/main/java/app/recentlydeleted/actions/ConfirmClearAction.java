package app.recentlydeleted.actions;

import app.config.HtmlTextUtils;

import com.fenvevan.notes.R;
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;

/**
 * Asks for confirmation before the trash is emptied, because the deletion can't be undone.
 */
public final class ConfirmClearAction extends p8.h_2 implements o8.a_2 {

    public final RecentlyDeletedActivity activity;

    public ConfirmClearAction(RecentlyDeletedActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object c() {
        androidx.fragment.app.o_2 activity2 = activity;
        androidx.fragment.app.x_2 fragmentManager = activity2.A();
        z5.f_2.h(fragmentManager, "supportFragmentManager");
        String string = activity.getString(R.string.clear_recently_deleted);
        z5.f_2.h(string, "getString(R.string.clear_recently_deleted)");
        String string2 = activity.getString(R.string.deleted_items_and_its_contents_will_be_gone_forever);
        z5.f_2.h(string2, "getString(R.string.delet\u2026nts_will_be_gone_forever)");
        // EmptyTrashAction runs only if the user confirms; the trailing 48 is passed to the dialog
        // helper unchanged.
        HtmlTextUtils.showConfirmDialog(activity2, fragmentManager, string, string2, new EmptyTrashAction(activity), 48);
        return f8.k_2.a;
    }
}
