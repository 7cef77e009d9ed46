/*
 * Binds the views of the note menu bottom sheet so callers reach them through typed fields instead
 * of repeated lookups. inflate builds the view tree from the layout without attaching it to
 * parent, then hands the root to bind. bind finds seven required children by id and casts the root
 * to LinearLayout. Fields are set once in the constructor and never change, so a binding stays
 * tied to the one tree it was built from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevan.notes.R;

/** View binding of layout/bottomsheet_note_menu.xml, in the form the view-binding generator writes. */
public final class BottomsheetNoteMenuBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText etFolderName;
    public final ImageView ivIcon;
    public final ImageView ivRename;
    public final ImageView ivRenameCancel;
    public final ImageView ivRenameDone;
    public final RecyclerView rvMenu;
    public final TextView tvDate;

    /**
     * Takes views already found and checks none of them, so a caller that skips bind must supply
     * non-null views itself.
     */
    public BottomsheetNoteMenuBinding(LinearLayout rootView, EditText etFolderName, ImageView ivIcon, ImageView ivRename, ImageView ivRenameCancel, ImageView ivRenameDone, RecyclerView rvMenu, TextView tvDate) {
        this.rootView = rootView;
        this.etFolderName = etFolderName;
        this.ivIcon = ivIcon;
        this.ivRename = ivRename;
        this.ivRenameCancel = ivRenameCancel;
        this.ivRenameDone = ivRenameDone;
        this.rvMenu = rvMenu;
        this.tvDate = tvDate;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes false for attachToRoot and never calls addView, so the caller must add getRoot() to a
     * container itself; parent still goes to the inflater, which uses it to build the root's
     * layout params.
     */
    public static BottomsheetNoteMenuBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.bottomsheet_note_menu, parent, false);
        return bind(root);
    }

    public static BottomsheetNoteMenuBinding bind(View rootView) {
        // id holds the id currently being looked up, so each failure message names the exact
        // missing view through getResourceName.
        int id = 0;
        // Lookups run in a fixed order, and the first missing view ends bind with a
        // NullPointerException; later views are not checked.
        id = R.id.et_folder_name;
        EditText etFolderName = ViewBindings.findChildViewById(rootView, id);
        if (etFolderName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.iv_icon;
        ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.iv_rename;
        ImageView ivRename = ViewBindings.findChildViewById(rootView, id);
        if (ivRename == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.iv_rename_cancel;
        ImageView ivRenameCancel = ViewBindings.findChildViewById(rootView, id);
        if (ivRenameCancel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.iv_rename_done;
        ImageView ivRenameDone = ViewBindings.findChildViewById(rootView, id);
        if (ivRenameDone == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.rv_menu;
        RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
        if (rvMenu == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_date;
        TextView tvDate = ViewBindings.findChildViewById(rootView, id);
        if (tvDate == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new BottomsheetNoteMenuBinding((LinearLayout) rootView, etFolderName, ivIcon, ivRename, ivRenameCancel, ivRenameDone, rvMenu, tvDate);
    }
}
