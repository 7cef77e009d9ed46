/*
 * Inflates the search layout and looks up each required child by id, stopping with a
 * NullPointerException naming the first missing one. The found views are cast to their widget
 * types and stored; the empty-state include is wrapped in its own binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevan.notes.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of activity_search: the search bar, the progress bar, the result list and the empty
 * state.
 */
public final class ActivitySearchBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LayoutEmptyStateBinding ilEmptyState;
    public final ImageView ivBackButton;
    public final ImageView ivSearchClear;
    public final ProgressBar progressBar;
    public final RecyclerView rvNoteList;
    public final TextInputEditText tietSearch;

    public ActivitySearchBinding(LinearLayout rootView, LayoutEmptyStateBinding ilEmptyState, ImageView ivBackButton, ImageView ivSearchClear,
                                 ProgressBar progressBar, RecyclerView rvNoteList, TextInputEditText tietSearch) {
        this.rootView = rootView;
        this.ilEmptyState = ilEmptyState;
        this.ivBackButton = ivBackButton;
        this.ivSearchClear = ivSearchClear;
        this.progressBar = progressBar;
        this.rvNoteList = rvNoteList;
        this.tietSearch = tietSearch;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller attaches the root, here through setContentView.
        View view = inflater.inflate(R.layout.activity_search, null, false);
        // The order of these ids fixes the indexes read at construction: 0 is the empty state, 5
        // the search field.
        int[] ids = {R.id.il_empty_state, R.id.iv_back_button, R.id.iv_search_clear, R.id.progress_bar, R.id.rv_note_list, R.id.tiet_search};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // getResourceName turns the numeric id into its package-qualified name for the
                // message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast must match the widget type in the layout, or a ClassCastException is thrown
        // here.
        return new ActivitySearchBinding((LinearLayout) view, LayoutEmptyStateBinding.bind(views[0]), (ImageView) views[1], (ImageView) views[2],
                (ProgressBar) views[3], (RecyclerView) views[4], (TextInputEditText) views[5]);
    }
}
