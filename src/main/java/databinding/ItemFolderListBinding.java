/*
 * Binds one folder row of a list: name and count labels in a LinearLayout root. inflate creates
 * the row from its layout, adds it to parent on request and calls bind. bind requires both labels
 * and uses the root as llFolderItemList too.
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

/** View binding of layout/item_folder_list.xml, in the form the view-binding generator writes. */
public final class ItemFolderListBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Refers to the root view, not a child, whenever bind builds the binding.
     */
    public final LinearLayout llFolderItemList;
    public final TextView tvFolderCount;
    public final TextView tvFolderName;

    public ItemFolderListBinding(LinearLayout rootView, LinearLayout llFolderItemList, TextView tvFolderCount, TextView tvFolderName) {
        this.rootView = rootView;
        this.llFolderItemList = llFolderItemList;
        this.tvFolderCount = tvFolderCount;
        this.tvFolderName = tvFolderName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent receives addView only when attachToParent is true and must then be non-null;
     * otherwise the row is returned detached.
     */
    public static ItemFolderListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_folder_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFolderListBinding bind(View rootView) {
        int id = 0;
        // Lookup order is count then name; a missing view stops bind with a NullPointerException
        // that names its resource id.
        id = R.id.tv_folder_count;
        TextView tvFolderCount = ViewBindings.findChildViewById(rootView, id);
        if (tvFolderCount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_folder_name;
        TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
        if (tvFolderName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The same root is cast for two parameters; ClassCastException follows if the root is not
        // a LinearLayout.
        return new ItemFolderListBinding((LinearLayout) rootView, (LinearLayout) rootView, tvFolderCount, tvFolderName);
    }
}
