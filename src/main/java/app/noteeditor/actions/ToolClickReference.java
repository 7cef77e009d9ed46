/*
 * Bound function reference that passes each tapped tool item to the static tool-click handler,
 * together with the activity it is bound to.
 */
package app.noteeditor.actions;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.fenvevan.notes.noteeditor.NoteEditorActivity;

import models.EditorToolItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ToolClickReference extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        EditorToolItem p0 = (EditorToolItem) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        NoteEditorActivity.handleToolClick((NoteEditorActivity) this.receiver, p0);
        return Unit.INSTANCE;
    }

    public ToolClickReference(Object obj) {
        // The bound object must be the editor activity, because invoke casts the receiver to it
        // before delegating.
        super(1, obj, NoteEditorActivity.class, "handleToolClick", "handleToolClick(Lcom/fenvevan/notes/common/model/EditorToolItem;)V", 0);
    }
}
