/*
 * Observer for each new list of search results. An empty list switches the screen to the empty
 * state and any other list to the results view; in both cases the list is then handed to the
 * adapter.
 */
package app.search.actions;

import androidx.recyclerview.widget.ListAdapter;

import com.fenvevan.notes.search.SearchActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoteListObserver extends Lambda implements Function1 {
    public final SearchActivity activity;

    public NoteListObserver(SearchActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        List notes = (List) obj;

        if (notes.isEmpty()) {
            SearchActivity.showEmptyState(activity);
        } else {
            activity.updateViewState(
                    false,
                    true,
                    false
            );
        }

        ListAdapter adapter = activity.noteListAdapter;
        if (adapter == null) {
            // The adapter must be set before the first list arrives; otherwise Kotlin's
            // uninitialized-property exception is thrown here.
            Intrinsics.throwUninitializedPropertyAccessException("noteListAdapter");
            throw null;
        }
        adapter.submitList(notes);

        return Unit.INSTANCE;
    }
}
