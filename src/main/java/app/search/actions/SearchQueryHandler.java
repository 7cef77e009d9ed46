/*
 * Starts a search for each new query. It switches the screen to the first of its view states,
 * cancels any running search job, then launches a SearchNotesTask on the IO dispatcher and stores
 * it as the current job.
 */
package app.search.actions;

import com.fenvevan.notes.search.SearchActivity;
import com.fenvevan.notes.search.SearchViewModel;

import java.util.Objects;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Job;

public final class SearchQueryHandler extends Lambda implements Function1 {
    public final SearchActivity activity;

    public SearchQueryHandler(SearchActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        String searchQuery = (String) obj;

        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");

        SearchActivity searchActivity = activity;
        searchActivity.updateViewState(true, false, false);
        SearchViewModel model = searchActivity.getViewModel();

        Objects.requireNonNull(model);
        // Only the latest job is kept: cancelling the previous one before the next starts stops an
        // older query's work from going on alongside the newer one.
        Job previousJob = model.searchJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        model.searchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(model), model.dispatcherProvider.io(), CoroutineStart.DEFAULT,
                new SearchNotesTask(model, searchQuery));

        return Unit.INSTANCE;
    }
}
