package app.search.actions;

import com.fenvevan.notes.search.SearchActivity;
import com.fenvevan.notes.search.SearchViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import x8.b1;
import x8.j1_2;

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
        SearchActivity.Companion companion = SearchActivity.Companion;
        // Shows the loading state before the search starts.
        searchActivity.updateViewState(true, false, false);
        SearchViewModel model = searchActivity.getViewModel();

        Objects.requireNonNull(model);
        // Cancels the previous search so that a stale result cannot overwrite a newer query. Only
        // the latest job is kept.
        b1 previousJob = model.searchJob;
        if (previousJob != null) {
            previousJob.a(null);
        }
        model.searchJob = (j1_2) a5.m0_2.z(a5.j0_2.c(model), model.dispatcherProvider.io(),
                new SearchNotesTask(model, searchQuery, null), 2);

        return Unit.INSTANCE;
    }
}
