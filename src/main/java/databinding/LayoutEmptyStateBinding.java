/*
 * Binds an already inflated empty-state layout to its two text views and throws if either is
 * missing. bind looks up the detail text first, then the title.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevan.notes.R;

/**
 * Binding of layout/layout_empty_state: a title and a detail text.
 */
public final class LayoutEmptyStateBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvEmptyState;
    public final TextView tvTitle;

    public LayoutEmptyStateBinding(LinearLayout rootView, TextView tvEmptyState, TextView tvTitle) {
        this.rootView = rootView;
        this.tvEmptyState = tvEmptyState;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutEmptyStateBinding bind(View view) {
        // missingId is set before each lookup so the single throw below names whichever view was
        // absent; if tv_empty_state is found but tv_title is not, it holds tv_title's id.
        int missingId = R.id.tv_empty_state;
        TextView tvEmptyState = (TextView) ViewBindings.findChildViewById(view, missingId);
        if (tvEmptyState != null) {
            missingId = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvTitle != null) {
                // The root is cast to LinearLayout, so a view of another type fails here with
                // ClassCastException.
                return new LayoutEmptyStateBinding((LinearLayout) view, tvEmptyState, tvTitle);
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }
}
