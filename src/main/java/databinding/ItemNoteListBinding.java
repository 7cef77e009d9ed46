/*
 * Binds one note row: title, note text, date and parent-folder labels, plus the llNoteItemList
 * layout. inflate builds the row, optionally adds it to parent, and passes it to bind, which
 * requires all five children by id. Unlike the folder rows, llNoteItemList is looked up below the
 * root, so it is a separate view from rootView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevan.notes.R;

/** View binding of layout/item_note_list.xml, in the form the view-binding generator writes. */
public final class ItemNoteListBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * A child found under the root by bind, not the root itself.
     */
    public final LinearLayout llNoteItemList;
    public final TextView tvDate;
    public final TextView tvNote;
    public final TextView tvParentFolder;
    public final TextView tvTitle;

    public ItemNoteListBinding(LinearLayout rootView, LinearLayout llNoteItemList, TextView tvDate, TextView tvNote, TextView tvParentFolder, TextView tvTitle) {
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

    /**
     * Adds the root to parent only when attachToParent is true, which then needs a non-null
     * parent; otherwise the caller attaches it.
     */
    public static ItemNoteListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_note_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemNoteListBinding bind(View rootView) {
        int id = 0;
        // findChildViewById skips rootView itself, so ll_note_item_list must sit below the root
        // for this lookup to succeed; if only the root carried that id, bind would throw here.
        id = R.id.ll_note_item_list;
        LinearLayout llNoteItemList = ViewBindings.findChildViewById(rootView, id);
        if (llNoteItemList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_date;
        TextView tvDate = ViewBindings.findChildViewById(rootView, id);
        if (tvDate == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_note;
        TextView tvNote = ViewBindings.findChildViewById(rootView, id);
        if (tvNote == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_parent_folder;
        TextView tvParentFolder = ViewBindings.findChildViewById(rootView, id);
        if (tvParentFolder == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // tv_title is checked last, so when several views are missing the message names the
        // earliest one in this sequence.
        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Throws ClassCastException if the root is not a LinearLayout.
        return new ItemNoteListBinding((LinearLayout) rootView, llNoteItemList, tvDate, tvNote, tvParentFolder, tvTitle);
    }
}
