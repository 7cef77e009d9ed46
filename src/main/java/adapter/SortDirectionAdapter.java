/*
 * Supplies the sort-direction list of the sort sheet: label maps each direction to its string, and
 * selected reads the stored direction from AppPrefs so the base adapter can put the check mark on
 * it.
 */
package adapter;

import app.prefs.AppPrefs;

import com.fenvevan.notes.R;

import constants.SortDirection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The sort directions of the sort sheet; the stored direction carries the check mark. */
public final class SortDirectionAdapter extends SortOptionAdapter<SortDirection> {
    public SortDirectionAdapter(List<SortDirection> items, Function1<? super SortDirection, Unit> onSelect) {
        super(items, onSelect);
    }

    @Override
    protected int label(SortDirection direction) {
        switch (direction) {
            case OLD_TO_NEW:
                return R.string.sort_old_to_new;
            case ASC:
                return R.string.sort_asc;
            case DESC:
                return R.string.sort_desc;
            // Any direction not named above shows the new-to-old label.
            default:
                return R.string.sort_new_to_old;
        }
    }

    @Override
    protected SortDirection selected() {
        return AppPrefs.getSortDirection();
    }
}
