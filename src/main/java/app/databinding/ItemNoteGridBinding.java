/*
 * Builds typed access to a note grid cell. inflate creates the item_note_grid view, and bind looks
 * up each required child by id and fails at once if one is absent. The result holds the root and
 * five child views, and getRoot returns the root LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevan.notes.R;

/** View binding of layout/item_note_grid.xml, in the form the view-binding generator writes. */
public final class ItemNoteGridBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout llNoteItemGrid;
    public final TextView tvDate;
    public final TextView tvNote;
    public final TextView tvParentFolder;
    public final TextView tvTitle;

    public ItemNoteGridBinding(LinearLayout rootView, LinearLayout llNoteItemGrid, TextView tvDate, TextView tvNote, TextView tvParentFolder, TextView tvTitle) {
        this.rootView = rootView;
        this.llNoteItemGrid = llNoteItemGrid;
        this.tvDate = tvDate;
        this.tvNote = tvNote;
        this.tvParentFolder = tvParentFolder;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemNoteGridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToParent set to false and added by hand afterwards, so
        // bind always receives the cell's own root rather than the parent.
        View root = inflater.inflate(R.layout.item_note_grid, parent, false);
        // With attachToParent true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemNoteGridBinding bind(View rootView) {
        // id is set again before each lookup, so the exception message names the view that was
        // just searched for.
        int id = 0;
        id = R.id.ll_note_item_grid;
        LinearLayout llNoteItemGrid = ViewBindings.findChildViewById(rootView, id);
        if (llNoteItemGrid == null) {
            // A missing view throws NullPointerException with the resource name. For example, a
            // layout without tv_date fails here rather than at the first use of tvDate.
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
        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast assumes the layout's root is a LinearLayout; any other root type throws
        // ClassCastException.
        return new ItemNoteGridBinding((LinearLayout) rootView, llNoteItemGrid, tvDate, tvNote, tvParentFolder, tvTitle);
    }
}
