/*
 * Binds one row of a vertical bottom-sheet menu: an icon and a name label. inflate builds the row
 * from its layout and adds it to parent only when asked. bind fetches both children by id and
 * fails on the first one missing.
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

/** View binding of layout/bottomsheet_vertical_menu_item.xml, in the form the view-binding generator writes. */
public final class BottomsheetVerticalMenuItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivMenu;
    public final TextView tvMenuName;

    public BottomsheetVerticalMenuItemBinding(LinearLayout rootView, ImageView ivMenu, TextView tvMenuName) {
        this.rootView = rootView;
        this.ivMenu = ivMenu;
        this.tvMenuName = tvMenuName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToParent false the row comes back unattached and the caller adds it; with true,
     * parent must be non-null because addView is called on it.
     */
    public static BottomsheetVerticalMenuItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottomsheet_vertical_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomsheetVerticalMenuItemBinding bind(View rootView) {
        // ivMenu is looked up first, so if both views are absent the exception message names
        // iv_menu.
        int id = 0;
        id = R.id.iv_menu;
        ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
        if (ivMenu == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_menu_name;
        TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
        if (tvMenuName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Casting the root throws ClassCastException when the layout's top view is not a
        // LinearLayout.
        return new BottomsheetVerticalMenuItemBinding((LinearLayout) rootView, ivMenu, tvMenuName);
    }
}
