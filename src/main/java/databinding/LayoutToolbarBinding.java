/*
 * Binds an inflated toolbar layout to five child views found by id under the given root. bind
 * looks them up in a fixed order, stops at the first one missing, and builds the binding by
 * position from that order. The root itself is kept without a cast.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevan.notes.R;

/**
 * Binding of layout/layout_toolbar: back or menu icon, title, two option icons and the overflow.
 */
public final class LayoutToolbarBinding implements ViewBinding {
    /**
     * Held as a plain View, so the layout's root may be any container type.
     */
    public final View root;
    public final ImageView ivBackButton;
    public final ImageView ivMoreOptions;
    public final ImageView ivOption1;
    public final ImageView ivOption2;
    public final TextView tvTitle;

    public LayoutToolbarBinding(View root, ImageView ivBackButton, ImageView ivMoreOptions, ImageView ivOption1,
                          ImageView ivOption2, TextView tvTitle) {
        this.root = root;
        this.ivBackButton = ivBackButton;
        this.ivMoreOptions = ivMoreOptions;
        this.ivOption1 = ivOption1;
        this.ivOption2 = ivOption2;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static LayoutToolbarBinding bind(View view) {
        // Index i here matches index i in views, and the constructor call below casts by position,
        // so the two lists must be reordered together. For example, views[4] must stay the
        // TextView for tv_title.
        int[] ids = {R.id.iv_back_button, R.id.iv_more_options, R.id.iv_option1, R.id.iv_option2, R.id.tv_title};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            // The loop stops at the first id with no matching child, and the exception names that
            // id's resource.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new LayoutToolbarBinding(view, (ImageView) views[0], (ImageView) views[1], (ImageView) views[2],
                (ImageView) views[3], (TextView) views[4]);
    }
}
