/*
 * Binds one sort choice row: the option label and the ivSortSelected image. inflate builds the
 * row, optionally adds it to parent, and calls bind. bind requires both children by id and casts
 * the root to LinearLayout.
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

/** View binding of layout/item_sort_option.xml, in the form the view-binding generator writes. */
public final class ItemSortOptionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivSortSelected;
    public final TextView tvSortOption;

    /**
     * Keeps the views it is given without checking them; bind is where missing views are caught.
     */
    public ItemSortOptionBinding(LinearLayout rootView, ImageView ivSortSelected, TextView tvSortOption) {
        this.rootView = rootView;
        this.ivSortSelected = ivSortSelected;
        this.tvSortOption = tvSortOption;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent goes to the inflater for layout params and receives addView only when attachToParent
     * is true, so it must be non-null in that case.
     */
    public static ItemSortOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sort_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSortOptionBinding bind(View rootView) {
        int id = 0;
        // ivSortSelected is looked up before tvSortOption; either one missing throws a
        // NullPointerException naming its id.
        id = R.id.iv_sort_selected;
        ImageView ivSortSelected = ViewBindings.findChildViewById(rootView, id);
        if (ivSortSelected == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_sort_option;
        TextView tvSortOption = ViewBindings.findChildViewById(rootView, id);
        if (tvSortOption == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // A root that is not a LinearLayout throws ClassCastException.
        return new ItemSortOptionBinding((LinearLayout) rootView, ivSortSelected, tvSortOption);
    }
}
