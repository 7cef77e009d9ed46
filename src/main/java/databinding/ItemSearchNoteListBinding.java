/*
 * Holds the views of one search result row: title, note text, date and parent-folder labels in a
 * LinearLayout. It has no inflate or bind, so the caller finds each view and passes it in. The
 * constructor checks none of them.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_search_note_list, one search result row.
 */
public final class ItemSearchNoteListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout llNoteItemList;
    public final TextView tvDate;
    public final TextView tvNote;
    public final TextView tvParentFolder;
    public final TextView tvTitle;

    public ItemSearchNoteListBinding(LinearLayout rootView, LinearLayout llNoteItemList, TextView tvDate, TextView tvNote,
                                     TextView tvParentFolder, TextView tvTitle) {
        this.rootView = rootView;
        this.llNoteItemList = llNoteItemList;
        this.tvDate = tvDate;
        this.tvNote = tvNote;
        this.tvParentFolder = tvParentFolder;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
