/*
 * Bound function reference that forwards each editor content string from the activity it is bound
 * to into the view model's content-change handler.
 */
package app.noteeditor.actions;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.fenvevan.notes.noteeditor.NoteEditorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EditorContentChangeReference extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        NoteEditorActivity editorActivity = (NoteEditorActivity) this.receiver;
        editorActivity.getViewModel().onContentChange.invoke(p0);
        return Unit.INSTANCE;
    }

    public EditorContentChangeReference(Object obj) {
        // The bound object must be the editor activity, because invoke casts the receiver to it on
        // every call.
        super(1, obj, NoteEditorActivity.class, "onEditorContentChange", "onEditorContentChange(Ljava/lang/String;)V", 0);
    }
}
