/*
 * Supplies the sort-field list of the sort sheet: label maps each field to its string, and
 * selected reads the stored field from AppPrefs so the base adapter can put the check mark on it.
 */
package adapter;

import app.prefs.AppPrefs;

import com.fenvevan.notes.R;

import constants.SortBy;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The sort fields of the sort sheet; the stored field carries the check mark. */
public final class SortByAdapter extends SortOptionAdapter<SortBy> {
    public SortByAdapter(List<SortBy> items, Function1<? super SortBy, Unit> onSelect) {
        super(items, onSelect);
    }

    @Override
    protected int label(SortBy sortBy) {
        switch (sortBy) {
            case DATE_CREATED:
                return R.string.sort_date_created;
            case TITLE:
                return R.string.sort_title;
            // Any field other than DATE_CREATED and TITLE shows the date-edited label.
            default:
                return R.string.sort_date_edited;
        }
    }

    @Override
    protected SortBy selected() {
        return AppPrefs.getSortBy();
    }
}
