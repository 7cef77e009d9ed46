/*
 * Adapts a rich editor to a no-argument Kotlin function that undoes the last edit.
 */
package app.noteeditor.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.fenvevan.richeditorlib.RichEditor;

public final class UndoAction extends Lambda implements Function0 {
    public final RichEditor editor;

    public UndoAction(RichEditor richEditor) {
        super(0);
        this.editor = richEditor;
    }

    @Override
    public final Object invoke() {
        // Undo runs the RE.undo script through the undo/redo tool's editor, matching RedoAction.
        this.editor.getUndoRedoTool().editor.exec("javascript:RE.undo();");
        return Unit.INSTANCE;
    }
}
