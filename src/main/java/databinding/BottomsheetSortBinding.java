/*
 * Binds the sort bottom sheet's two RecyclerViews. inflate creates the tree from its layout,
 * optionally adds it to parent, and passes the root to bind. bind requires both lists and casts
 * the root to LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevan.notes.R;

/** View binding of layout/bottomsheet_sort.xml, in the form the view-binding generator writes. */
public final class BottomsheetSortBinding implements ViewBinding {
    /**
     * Named root rather than rootView; getRoot returns it.
     */
    public final LinearLayout root;
    public final RecyclerView rvSortBy;
    public final RecyclerView rvSortDirection;

    public BottomsheetSortBinding(LinearLayout rootView, RecyclerView rvSortBy, RecyclerView rvSortDirection) {
        this.root = rootView;
        this.rvSortBy = rvSortBy;
        this.rvSortDirection = rvSortDirection;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static BottomsheetSortBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root afterwards when attachToParent is true; parent must
        // then be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.bottomsheet_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomsheetSortBinding bind(View rootView) {
        int id = 0;
        // Each missing id throws a NullPointerException naming that id; rvSortBy is checked before
        // rvSortDirection.
        id = R.id.rv_sort_By;
        RecyclerView rvSortBy = ViewBindings.findChildViewById(rootView, id);
        if (rvSortBy == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.rv_sort_direction;
        RecyclerView rvSortDirection = ViewBindings.findChildViewById(rootView, id);
        if (rvSortDirection == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Throws ClassCastException if the root view is not a LinearLayout.
        return new BottomsheetSortBinding((LinearLayout) rootView, rvSortBy, rvSortDirection);
    }
}
