/*
 * Holds typed references to the views of one row of the recently deleted list. The constructor
 * only stores them, and getRoot hands back the private root LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_deleted_note, one row of the recently deleted list.
 */
public final class ItemDeletedNoteBinding implements ViewBinding {
    /**
     * This field is private while the others are public, so the root is reached only through
     * getRoot.
     */
    private final LinearLayout rootView;
    public final ImageView ivSelect;
    public final LinearLayout llRoot;
    public final LinearLayout llNoteItemList;
    public final TextView tvDate;
    public final TextView tvNotes;
    public final TextView tvTitle;
    public final View vDivider;

    /**
     * The arguments are assigned by position. rootView, llRoot and llNoteItemList are all
     * LinearLayouts, so passing them in the wrong order still compiles.
     */
    public ItemDeletedNoteBinding(LinearLayout rootView, ImageView ivSelect, LinearLayout llRoot, LinearLayout llNoteItemList,
                                  TextView tvDate, TextView tvNotes, TextView tvTitle, View vDivider) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.llRoot = llRoot;
        this.llNoteItemList = llNoteItemList;
        this.tvDate = tvDate;
        this.tvNotes = tvNotes;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
