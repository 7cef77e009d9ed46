/*
 * Runs the view model's tool-state change as a coroutine. It stores the new EditorToolState on the
 * toolbar helper and copies the matching flags onto each toolbar item. It then publishes a list of
 * the items and a random tick through the view model's LiveData. Items of any other kind keep
 * their earlier flags.
 */
package app.noteeditor.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.editor.action.ActionKind;
import app.editor.toolbar.EditorToolState;
import app.notes.folder.NoteEditorHelper;
import com.fenvevan.notes.noteeditor.NoteEditorViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;

import models.EditorToolItem;

@DebugMetadata(c = "com.fenvevan.notes.noteeditor.NoteEditorViewModel$onEditorToolStateChange$1", f = "NoteEditorViewModel.kt", l = {}, m = "invokeSuspend")
public final class ToolStateUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteEditorViewModel model;
    public final EditorToolState state;

    public ToolStateUpdateCoroutine(NoteEditorViewModel noteEditorViewModel, EditorToolState editorToolState, Continuation<? super ToolStateUpdateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.model = noteEditorViewModel;
        this.state = editorToolState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each create builds a new instance that carries the same model and state for the given
        // continuation.
        return (Continuation<Unit>) (Continuation) new ToolStateUpdateCoroutine(this.model, this.state, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine was resumed with one, instead of running the body.
        ResultKt.throwOnFailure(obj);
        NoteEditorHelper toolbar = this.model.toolTree;
        EditorToolState toolState = this.state;
        toolbar.getClass();
        Intrinsics.checkNotNullParameter(toolState, "state");
        // The state is stored on the helper before the loop, so it is already in place when
        // updateItem is called.
        toolbar.state = toolState;
        Iterator it = toolbar.items.iterator();
        while (it.hasNext()) {
            EditorToolItem item = (EditorToolItem) it.next();
            // Ordinals 8 to 10 set the list highlights, and 16 and 17 enable undo and redo. For
            // example, an item with ordinal 16 is disabled when canUndo is false.
            int ordinal = ActionKind.ordinal(item.type);
            if (ordinal == 8) {
                item.isActive = toolState.isCheckBoxList;
            } else if (ordinal == 9) {
                item.isActive = toolState.isOrderedList;
            } else if (ordinal == 10) {
                item.isActive = toolState.isUnorderedList;
            } else if (ordinal == 16) {
                item.enabled = toolState.canUndo;
            } else if (ordinal == 17) {
                item.enabled = toolState.canRedo;
            } else if (ordinal == 19 && item.isExpanded) {
                toolbar.updateItem(toolState, item);
            }
        }
        // Observers get a new list, but it holds the same item objects the helper keeps.
        List items = CollectionsKt.toList(toolbar.items);
        this.model.toolItems.postValue(items);
        // IntRange is inclusive, so values run from 0 to 999999. An empty range would throw
        // IllegalArgumentException, which is rethrown as NoSuchElementException.
        IntRange range = new IntRange(0, 999999);
        int value;
        try {
            value = RandomKt.nextInt(Random.Default, range);
        } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }
        this.model.toolsRefreshTick.postValue(value);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs a fresh instance, with Unit as the starting result.
        return ((ToolStateUpdateCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
