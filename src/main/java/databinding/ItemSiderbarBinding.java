/*
 * Binds one sidebar entry: an icon and a label inside a LinearLayout root. inflate builds the
 * entry from its layout, adds it to parent when asked, and calls bind. bind requires both children
 * and also hands the root over as llSidebarItem.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevan.notes.R;

/** View binding of layout/item_siderbar.xml, in the form the view-binding generator writes. */
public final class ItemSiderbarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivMenu;
    /**
     * Same view as rootView when the binding is created through bind.
     */
    public final LinearLayout llSidebarItem;
    public final TextView tvMenu;

    public ItemSiderbarBinding(LinearLayout rootView, ImageView ivMenu, LinearLayout llSidebarItem, TextView tvMenu) {
        this.rootView = rootView;
        this.ivMenu = ivMenu;
        this.llSidebarItem = llSidebarItem;
        this.tvMenu = tvMenu;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToParent true, addView is called on parent, so parent must be non-null; with
     * false the entry is returned unattached.
     */
    public static ItemSiderbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_siderbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSiderbarBinding bind(View rootView) {
        int id = 0;
        // Icon first, then label; bind stops at the first missing one with a NullPointerException
        // naming its id.
        id = R.id.iv_menu;
        ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
        if (ivMenu == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_menu;
        TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
        if (tvMenu == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // rootView is cast once for each LinearLayout slot; a root of any other type throws
        // ClassCastException.
        return new ItemSiderbarBinding((LinearLayout) rootView, ivMenu, (LinearLayout) rootView, tvMenu);
    }
}
