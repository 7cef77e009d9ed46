/*
 * Callback that receives the folder id the user picked and applies the copy or move chosen by
 * actionType. Each case reads the activity's view model and launches a task carrying the note and
 * the target folder in the view model's scope on its IO dispatcher, so invoke returns before the
 * work is done.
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import enums.ActionKind;

public final class NoteActionHandler extends Lambda implements Function1 {
    public final int actionType;
    public final SearchActivity activity;
    public final NoteEntity note;

    public NoteActionHandler(int actionType, SearchActivity activity, NoteEntity note) {
        super(1);
        this.actionType = actionType;
        this.activity = activity;
        this.note = note;
    }

    @Override
    public Object invoke(Object obj) {
        // The id arrives boxed; any Number subtype is accepted and turned into a long.
        long folderId = ((Number) obj).longValue();

        // actionType counts from 1: 1 gives ordinal 0 (copy) and 2 gives ordinal 1 (move). A type
        // of 0, or one larger than the number of ActionKind values, throws
        // ArrayIndexOutOfBoundsException. Any other valid kind matches no case and does nothing.
        switch (ActionKind.values()[actionType - 1].ordinal()) {
            case 0: {
                SearchActivity searchActivity = activity;
                SearchViewModel model = searchActivity.getViewModel();
                NoteEntity item = note;

                Objects.requireNonNull(model);
                Intrinsics.checkNotNullParameter(item, "note");

                BuildersKt.launch(ViewModelKt.getViewModelScope(model), model.dispatcherProvider.io(), CoroutineStart.DEFAULT,
                new CopyNoteTask(model, item, folderId));

                break;
            }

            case 1: {
                SearchActivity searchActivity = activity;
                SearchViewModel model = searchActivity.getViewModel();
                NoteEntity item = note;

                Objects.requireNonNull(model);
                Intrinsics.checkNotNullParameter(item, "note");

                BuildersKt.launch(ViewModelKt.getViewModelScope(model), model.dispatcherProvider.io(), CoroutineStart.DEFAULT,
                new MoveNoteTask(model, item, folderId));

                break;
            }
        }

        return Unit.INSTANCE;
    }
}
