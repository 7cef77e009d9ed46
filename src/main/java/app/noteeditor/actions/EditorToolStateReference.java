/*
 * Bound function reference that receives each tool state change from the editor and applies it
 * through the view model. The call returns at once, and the update runs in a coroutine in the view
 * model's scope on its IO dispatcher, so it is cancelled along with that scope.
 */
package app.noteeditor.actions;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.fenvevan.notes.noteeditor.NoteEditorActivity;
import com.fenvevan.notes.noteeditor.NoteEditorViewModel;

import java.util.Objects;

import app.editor.toolbar.EditorToolState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EditorToolStateReference extends FunctionReferenceImpl implements Function1 {

    public EditorToolStateReference(Object obj) {
        super(1, obj, NoteEditorActivity.class, "onEditorToolStateChange", "onEditorToolStateChange(Lcom/fenvevan/richeditorlib/common/EditorToolState;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        EditorToolState p0 = (EditorToolState) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        NoteEditorActivity editorActivity = (NoteEditorActivity) this.receiver;
        NoteEditorViewModel viewModel = editorActivity.getViewModel();
        Objects.requireNonNull(viewModel);
        // ToolStateUpdateCoroutine receives the view model and the new state, and no result is
        // returned to the caller.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcherProvider.io(), CoroutineStart.DEFAULT, new ToolStateUpdateCoroutine(viewModel, p0, null));
        return Unit.INSTANCE;
    }
}
