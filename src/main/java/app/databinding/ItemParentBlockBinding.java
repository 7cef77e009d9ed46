/*
 * Gives typed access to a section block. inflate creates item_parent_block, and bind finds its
 * collapse icon, section header, child RecyclerView, title text and divider by id. Every lookup is
 * required, so a layout that lacks any of them fails when it is bound rather than later.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevan.notes.R;

/** View binding of layout/item_parent_block.xml, in the form the view-binding generator writes. */
public final class ItemParentBlockBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivCollapse;
    public final LinearLayout llSection;
    public final RecyclerView rvChildItems;
    public final TextView tvSection;
    public final View vDivider;

    public ItemParentBlockBinding(LinearLayout rootView, ImageView ivCollapse, LinearLayout llSection, RecyclerView rvChildItems, TextView tvSection, View vDivider) {
        this.rootView = rootView;
        this.ivCollapse = ivCollapse;
        this.llSection = llSection;
        this.rvChildItems = rvChildItems;
        this.tvSection = tvSection;
        this.vDivider = vDivider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemParentBlockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated without being attached and only then added to parent, so bind
        // always starts from the block's own LinearLayout.
        View root = inflater.inflate(R.layout.item_parent_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemParentBlockBinding bind(View rootView) {
        // id starts at 0 and is set before every lookup, so a failure message carries the id of
        // the view just searched for.
        int id = 0;
        id = R.id.iv_collapse;
        ImageView ivCollapse = ViewBindings.findChildViewById(rootView, id);
        if (ivCollapse == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.ll_section;
        LinearLayout llSection = ViewBindings.findChildViewById(rootView, id);
        if (llSection == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.rv_child_items;
        // This binding only finds the nested RecyclerView; its adapter and layout manager are left
        // for the caller to set.
        RecyclerView rvChildItems = ViewBindings.findChildViewById(rootView, id);
        if (rvChildItems == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_section;
        TextView tvSection = ViewBindings.findChildViewById(rootView, id);
        if (tvSection == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.v_divider;
        View vDivider = ViewBindings.findChildViewById(rootView, id);
        if (vDivider == null) {
            // Any missing child throws NullPointerException with the resource name. For example, a
            // layout without v_divider stops here.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast requires the root of item_parent_block to be a LinearLayout; any other root
        // throws ClassCastException.
        return new ItemParentBlockBinding((LinearLayout) rootView, ivCollapse, llSection, rvChildItems, tvSection, vDivider);
    }
}
