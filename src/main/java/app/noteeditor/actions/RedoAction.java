/*
 * Adapts a rich editor to a no-argument Kotlin function that redoes the last undone edit.
 */
package app.noteeditor.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.fenvevan.richeditorlib.RichEditor;

public final class RedoAction extends Lambda implements Function0 {
    public final RichEditor editor;

    public RedoAction(RichEditor richEditor) {
        super(0);
        this.editor = richEditor;
    }

    @Override
    public final Object invoke() {
        // Redo runs the RE.redo script through the undo/redo tool's editor, the same path
        // UndoAction uses.
        this.editor.getUndoRedoTool().editor.exec("javascript:RE.redo();");
        return Unit.INSTANCE;
    }
}
