/*
 * Zero-argument callback that closes the given search screen through BackPressHelper and returns
 * Unit, so it fits a Kotlin no-argument callback slot.
 */
package app.search.actions;

import com.fenvevan.notes.search.SearchActivity;

import extension.BackPressHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackClickAction extends Lambda implements Function0 {
    public final SearchActivity activity;

    public BackClickAction(SearchActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Goes back as the system back would.
        BackPressHelper.close(activity);
        return Unit.INSTANCE;
    }
}
