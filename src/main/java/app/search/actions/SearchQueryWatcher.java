/*
 * Wraps a query callback so that each text change first updates the clear icon and then passes the
 * query on. The icon is shown only while the field has focus and holds text; otherwise it is made
 * invisible and keeps its space.
 */
package app.search.actions;

import android.view.View;
import android.widget.ImageView;

import databinding.ActivitySearchBinding;
import extension.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchQueryWatcher extends Lambda implements Function1 {
    public final ActivitySearchBinding binding;
    public final Function1<String, Unit> onQuery;

    public SearchQueryWatcher(ActivitySearchBinding binding, Function1<? super String, Unit> onQuery) {
        super(1);
        this.binding = binding;
        this.onQuery = (Function1<String, Unit>) onQuery;
    }

    @Override
    public final Object invoke(Object obj) {
        String searchQuery = (String) obj;
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        if (this.binding.tietSearch.hasFocus()) {
            CharSequence text = this.binding.tietSearch.getText();
            // The field's own text decides this, not the query argument; null or empty text hides
            // the icon.
            if (text != null && (text.length() > 0)) {
                ImageView ivSearchClear = this.binding.ivSearchClear;
                Intrinsics.checkNotNullExpressionValue(ivSearchClear, "ivSearchClear");
                ViewExtensionsKt.showView(ivSearchClear);
            } else {
                ImageView ivSearchClear2 = this.binding.ivSearchClear;
                Intrinsics.checkNotNullExpressionValue(ivSearchClear2, "ivSearchClear");
                ivSearchClear2.setVisibility(View.INVISIBLE);
            }
        } else {
            ImageView ivSearchClear3 = this.binding.ivSearchClear;
            Intrinsics.checkNotNullExpressionValue(ivSearchClear3, "ivSearchClear");
            ivSearchClear3.setVisibility(View.INVISIBLE);
        }
        // The query is always forwarded, even when it is empty or the field has no focus.
        this.onQuery.invoke(searchQuery);
        return Unit.INSTANCE;
    }
}
