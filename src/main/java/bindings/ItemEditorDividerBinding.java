/*
 * View binding for the editor's divider layout: it wraps the inflated root and returns it through
 * getRoot.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.fenvevan.notes.R;

/**
 * Binding of layout/item_editor_divider: the separator between groups of the editor's tools.
 */
public final class ItemEditorDividerBinding implements ViewBinding {
    public final View root;

    public ItemEditorDividerBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemEditorDividerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, then added by hand when asked, so root is the divider view
        // itself, not the parent.
        View root = inflater.inflate(R.layout.item_editor_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemEditorDividerBinding(root);
    }
}
