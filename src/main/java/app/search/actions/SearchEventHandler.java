/*
 * Observer for the results of note operations. Loading shows nothing, Success shows a toast built
 * from its data as an int, and Error shows a toast with its message; a result of any other type is
 * ignored.
 */
package app.search.actions;

import com.fenvevan.notes.search.SearchActivity;

import app.common.OperationResult;
import extension.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchEventHandler extends Lambda implements Function1 {
    public final SearchActivity activity;

    public SearchEventHandler(SearchActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        OperationResult result = (OperationResult) obj;

        if (result instanceof OperationResult.Loading) {
            // nothing to show in this state
        } else if (result instanceof OperationResult.Success) {
            OperationResult.Success res = (OperationResult.Success) result;
            SearchActivity searchActivity = activity;
            // Success data must be a Number, or the cast throws ClassCastException; only its int
            // value is passed on.
            ViewExtensionsKt.showToast(searchActivity, ((Number) res.data).intValue());
        } else if (result instanceof OperationResult.Error) {
            OperationResult.Error res = (OperationResult.Error) result;
            SearchActivity searchActivity = activity;
            ViewExtensionsKt.showToast(searchActivity, res.message);
        }

        return Unit.INSTANCE;
    }
}
