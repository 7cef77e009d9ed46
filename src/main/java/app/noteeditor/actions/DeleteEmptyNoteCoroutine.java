/*
 * Runs the empty-note delete as a suspendable function. invokeSuspend calls
 * noteRepository.deleteEmptyNote and posts the Event it returns to the model's events. The label
 * field lets a suspended call resume and post the result without running the delete again.
 */
package app.noteeditor.actions;

import com.fenvevan.notes.noteeditor.NoteEditorViewModel;

import extension.Event;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Deletes the note being edited when it was left blank, and posts the result (0 when it was never stored).
 */
public final class DeleteEmptyNoteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteEditorViewModel model;
    public int label;

    public DeleteEmptyNoteCoroutine(NoteEditorViewModel model, Continuation<? super DeleteEmptyNoteCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteEmptyNoteCoroutine(this.model, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            // label is set before the call, so if deleteEmptyNote suspends, the resumed run takes
            // the else branch.
            this.label = 1;
            obj = this.model.noteRepository.deleteEmptyNote(this);
            if (obj == suspended) {
                return suspended;
            }
        } else {
            // On resume, obj holds the result of the delete, or a failure that throwOnFailure
            // rethrows before anything is posted.
            ResultKt.throwOnFailure(obj);
        }
        this.model.events.postValue((Event<Integer>) obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteEmptyNoteCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
