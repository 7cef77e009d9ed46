/*
 * Runs the deletion after confirmation. It takes the activity's view model and launches a
 * DeleteNoteTask for the note, so invoke returns at once and the work runs later on the IO
 * dispatcher.
 */
package app.search.actions;

import com.fenvevan.notes.search.SearchActivity;
import com.fenvevan.notes.search.SearchViewModel;

import java.util.Objects;

import app.notes.model.NoteEntity;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteNoteAction extends Lambda implements Function0 {
    public final SearchActivity activity;
    public final NoteEntity note;

    public DeleteNoteAction(SearchActivity activity, NoteEntity note) {
        super(0);
        this.activity = activity;
        this.note = note;
    }

    @Override
    public Object invoke() {
        SearchActivity searchActivity = activity;
        SearchViewModel model = searchActivity.getViewModel();
        NoteEntity item = note;

        // Both values are checked before they are captured by the task that runs later.
        Objects.requireNonNull(model);
        Intrinsics.checkNotNullParameter(item, "note");
        // Launches the delete on the IO dispatcher in the view model's scope, so it is cancelled
        // with the view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), model.dispatcherProvider.io(), CoroutineStart.DEFAULT,
                new DeleteNoteTask(model, item));
        return Unit.INSTANCE;
    }
}
