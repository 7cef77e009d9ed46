/*
 * The progress dialog layout's root is itself the ProgressBar, so the binding holds that one view
 * and looks up no children. inflate builds the view, attaches it when asked, and passes it to
 * bind, which only casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevan.notes.R;

/** View binding of layout/layout_progress_dialog.xml, in the form the view-binding generator writes. */
public final class LayoutProgressDialogBinding implements ViewBinding {
    public final ProgressBar rootView;

    public LayoutProgressDialogBinding(ProgressBar rootView) {
        this.rootView = rootView;
    }

    @Override
    public ProgressBar getRoot() {
        return rootView;
    }

    public static LayoutProgressDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout's root rather than the
        // parent; attaching by hand afterwards keeps that root for bind.
        View root = inflater.inflate(R.layout.layout_progress_dialog, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutProgressDialogBinding bind(View rootView) {
        // A view that is not a ProgressBar throws ClassCastException here.
        return new LayoutProgressDialogBinding((ProgressBar) rootView);
    }
}
