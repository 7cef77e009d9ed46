/*
 * Binds one editor tool button: a FrameLayout root that holds an active marker and an icon.
 * inflate looks the two children up with findViewById and does no check for missing views.
 */
package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.fenvevan.notes.R;

/**
 * Binding of layout/item_editor_tool: one button of the editor's tool rows.
 */
public final class ItemEditorToolBinding implements ViewBinding {
    public final FrameLayout flTool;
    public final View ivActive;
    public final ImageView ivToolIcon;

    public ItemEditorToolBinding(FrameLayout flTool, View ivActive, ImageView ivToolIcon) {
        this.flTool = flTool;
        this.ivActive = ivActive;
        this.ivToolIcon = ivToolIcon;
    }

    @Override
    public FrameLayout getRoot() {
        return flTool;
    }

    public static ItemEditorToolBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the FrameLayout root is returned; it is added to the parent by
        // hand when asked.
        View root = inflater.inflate(R.layout.item_editor_tool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // findViewById gives null for an id that is absent, and the null is stored as it is.
        return new ItemEditorToolBinding((FrameLayout) root, root.findViewById(R.id.iv_active), root.findViewById(R.id.iv_tool_icon));
    }
}
