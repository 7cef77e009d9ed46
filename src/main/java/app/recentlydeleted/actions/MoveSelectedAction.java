package app.recentlydeleted.actions;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Moves every selected note into the folder whose id arrives as the argument.
 */
public final class MoveSelectedAction extends Lambda implements Function1 {
    public final RecentlyDeletedActivity activity;

    public MoveSelectedAction(RecentlyDeletedActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is a folder id; it goes to RecoverAndMoveNoteList as a long, with the activity's
        // current selection.
        long longValue = ((Number) obj).longValue();
        RecentlyDeletedActivity activity2 = this.activity;
        RecentlyDeletedViewModel viewModel = activity2.getViewModel();
        ArrayList arrayList = this.activity.selectedItems;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(arrayList, "noteIdList");
        // Launched in the view model's scope on the IO dispatcher, so the move goes on
        // after the picker closes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcherProvider.io(), CoroutineStart.DEFAULT, (scope, continuation) -> new RecoverAndMoveNoteList(viewModel, arrayList, longValue).invoke(continuation));
        return Unit.INSTANCE;
    }
}
