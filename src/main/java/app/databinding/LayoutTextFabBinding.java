/*
 * Holds the add-note button's root, icon and text views; getRoot returns the LinearLayout stored
 * in root.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/layout_text_fab: the add-note button with its icon and text.
 */
public final class LayoutTextFabBinding implements ViewBinding {
    /**
     * This field is named root, not rootView as in the other bindings; getRoot gives access that
     * does not depend on the name.
     */
    public final LinearLayout root;
    public final ImageView ivAddNotes;
    public final TextView tvBreadCrumbTitle;

    public LayoutTextFabBinding(LinearLayout root, ImageView ivAddNotes, TextView tvBreadCrumbTitle) {
        this.root = root;
        this.ivAddNotes = ivAddNotes;
        this.tvBreadCrumbTitle = tvBreadCrumbTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
