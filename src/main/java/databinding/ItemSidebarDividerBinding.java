/*
 * Binds the sidebar divider item: a LinearLayout holding two divider views. inflate builds it from
 * its layout and passes it to bind, which requires both dividers by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevan.notes.R;

/** View binding of layout/item_sidebar_divider.xml, in the form the view-binding generator writes. */
public final class ItemSidebarDividerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View vDivider12dp;
    public final View vDivider1dp;

    public ItemSidebarDividerBinding(LinearLayout rootView, View vDivider12dp, View vDivider1dp) {
        this.rootView = rootView;
        this.vDivider12dp = vDivider12dp;
        this.vDivider1dp = vDivider1dp;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Has no attachToParent flag and never calls addView, so the caller always attaches the
     * returned root itself.
     */
    public static ItemSidebarDividerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_sidebar_divider, parent, false);
        return bind(root);
    }

    public static ItemSidebarDividerBinding bind(View rootView) {
        int id = 0;
        // Both dividers are typed as plain View, and the first missing one throws a
        // NullPointerException naming its id.
        id = R.id.v_divider_12dp;
        View vDivider12dp = ViewBindings.findChildViewById(rootView, id);
        if (vDivider12dp == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.v_divider_1dp;
        View vDivider1dp = ViewBindings.findChildViewById(rootView, id);
        if (vDivider1dp == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Casting the root throws ClassCastException if it is not a LinearLayout.
        return new ItemSidebarDividerBinding((LinearLayout) rootView, vDivider12dp, vDivider1dp);
    }
}
