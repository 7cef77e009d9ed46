package app.recentlydeleted.actions;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Permanently deletes every selected note at once, using the activity's current selection list.
 */
public final class DeleteSelectedAction extends Lambda implements Function0 {
    public final RecentlyDeletedActivity activity;

    /**
     * Holds the activity rather than its list, so the selection is read when the action runs, not
     * when it is created.
     */
    public DeleteSelectedAction(RecentlyDeletedActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        RecentlyDeletedActivity activity = this.activity;
        RecentlyDeletedViewModel viewModel = activity.getViewModel();
        ArrayList arrayList = this.activity.selectedItems;
        // Throws NullPointerException before anything launches if the view model is missing.
        Objects.requireNonNull(viewModel);
        // Checks the list is non-null; an empty list is still passed on to the view model.
        Intrinsics.checkNotNullParameter(arrayList, "noteIdList");
        // Runs in the view model's scope on the IO dispatcher, so leaving the screen
        // does not cancel the deletion.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcherProvider.io(), CoroutineStart.DEFAULT, (scope, continuation) -> new DeleteNotesPermanentlyByIds(viewModel, arrayList).invoke(continuation));
        // Returns at once; the launched job is not kept, so nothing here can cancel or await the
        // deletion.
        return Unit.INSTANCE;
    }
}
