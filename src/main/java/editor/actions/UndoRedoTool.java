/*
 * Undo/redo tool that holds the given RichEditor and does nothing more.
 */
package editor.actions;

import com.fenvevan.richeditorlib.RichEditor;

public final class UndoRedoTool {
    public final RichEditor editor;

    public UndoRedoTool(RichEditor richEditor) {
        this.editor = richEditor;
    }
}
