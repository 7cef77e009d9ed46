/*
 * Resets the search screen when the clear icon is tapped. It empties and unfocuses the query
 * field, hides the clear icon and the keyboard, and then shows the empty state.
 */
package app.search.actions;

import android.view.View;
import android.widget.ImageView;

import com.fenvevan.notes.search.SearchActivity;
import com.google.android.material.textfield.TextInputEditText;

import databinding.ActivitySearchBinding;
import extension.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearSearchClickHandler extends Lambda implements Function0 {
    public final SearchActivity activity;
    public final ActivitySearchBinding binding;

    public ClearSearchClickHandler(ActivitySearchBinding binding, SearchActivity activity) {
        super(0);
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        binding.tietSearch.setText("");
        binding.tietSearch.clearFocus();

        ImageView ivSearchClear = binding.ivSearchClear;
        Intrinsics.checkNotNullExpressionValue(ivSearchClear, "ivSearchClear");
        // The icon keeps its space in the layout, so the field does not
        // shift.
        ivSearchClear.setVisibility(View.INVISIBLE);

        TextInputEditText tietSearch = binding.tietSearch;
        Intrinsics.checkNotNullExpressionValue(tietSearch, "tietSearch");
        ViewExtensionsKt.hideKeyboard(tietSearch);

        // The empty state is shown directly here, without waiting for an observer to see an empty
        // result list.
        SearchActivity.showEmptyState(activity);
        return Unit.INSTANCE;
    }
}
