/*
 * Binds one breadcrumb in a folder path: a title label and a separator image. inflate builds it
 * from its layout, adds it to parent when asked, and calls bind. bind requires both children by id
 * and casts the root to LinearLayout.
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

/** View binding of layout/item_folder_path_breadcrumb.xml, in the form the view-binding generator writes. */
public final class ItemFolderPathBreadcrumbBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBreadCrumbSeparator;
    public final TextView tvBreadCrumbTitle;

    /**
     * Stores the given views as they are; bind is the path that checks them for null.
     */
    public ItemFolderPathBreadcrumbBinding(LinearLayout rootView, ImageView ivBreadCrumbSeparator, TextView tvBreadCrumbTitle) {
        this.rootView = rootView;
        this.ivBreadCrumbSeparator = ivBreadCrumbSeparator;
        this.tvBreadCrumbTitle = tvBreadCrumbTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent supplies layout params during inflation; with attachToParent true it also receives
     * the root through addView and must be non-null.
     */
    public static ItemFolderPathBreadcrumbBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_folder_path_breadcrumb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFolderPathBreadcrumbBinding bind(View rootView) {
        int id = 0;
        // The separator is checked before the title; the first absent one raises a
        // NullPointerException whose message holds its resource name.
        id = R.id.iv_bread_crumb_separator;
        ImageView ivBreadCrumbSeparator = ViewBindings.findChildViewById(rootView, id);
        if (ivBreadCrumbSeparator == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_bread_crumb_title;
        TextView tvBreadCrumbTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvBreadCrumbTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // A root of any type other than LinearLayout ends here with ClassCastException.
        return new ItemFolderPathBreadcrumbBinding((LinearLayout) rootView, ivBreadCrumbSeparator, tvBreadCrumbTitle);
    }
}
