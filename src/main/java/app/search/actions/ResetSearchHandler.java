package app.search.actions;

import com.fenvevan.notes.search.SearchActivity;

import extension.BackPressHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetSearchHandler extends Lambda implements Function0 {
    public final SearchActivity activity;

    public ResetSearchHandler(SearchActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Delegates fully. The close behavior of the search screen lives in the helper.
        BackPressHelper.close(activity);
        return Unit.INSTANCE;
    }
}
