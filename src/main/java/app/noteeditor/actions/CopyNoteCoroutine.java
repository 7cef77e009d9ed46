/*
 * Runs a note copy as a suspendable function. invokeSuspend asks the view model's noteRepository
 * to copy the note into folderId, then posts the returned Event to the model's events. label
 * records progress, so a resumed call goes straight to posting.
 */
package app.noteeditor.actions;

import app.notes.model.NoteEntity;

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
 * Copies the note into the chosen folder and posts the result.
 */
public final class CopyNoteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteEditorViewModel model;
    public final NoteEntity note;
    public final long folderId;
    public int label;

    public CopyNoteCoroutine(NoteEditorViewModel model, NoteEntity note, long folderId, Continuation<? super CopyNoteCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
        this.note = note;
        this.folderId = folderId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CopyNoteCoroutine(this.model, this.note, this.folderId, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // label 0 is the first entry, where the copy starts. If the copy suspends, the same object
        // is resumed later with label 1 and the copy's result in obj.
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            obj = this.model.noteRepository.copyNote(this.note, this.folderId, this);
            if (obj == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(obj);
        }
        this.model.events.postValue((Event<Integer>) obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call to invoke builds a fresh instance with the given continuation, so the same
        // object never starts again from label 0.
        return ((CopyNoteCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
