package app.noteeditor.actions;

import com.fenvevan.richeditorlib.RichEditor;

/**
 * Undoes the last edit inside the editor's own history.
 */
public final class UndoAction extends p8.h_2 implements o8.a_2 {
    public final RichEditor editor;

    public UndoAction(RichEditor richEditor) {
        super(0);
        this.editor = richEditor;
    }

    @Override
    public final Object c() {
        this.editor.getUndoRedoTool().scriptRunner.exec("javascript:RE.undo();");
        return f8.k_2.a;
    }
}
