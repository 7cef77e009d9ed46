package app.noteeditor.actions;

import com.fenvevan.richeditorlib.RichEditor;

/**
 * Redoes the last undone edit inside the editor's own history.
 */
public final class RedoAction extends p8.h_2 implements o8.a_2 {
    public final RichEditor editor;

    public RedoAction(RichEditor richEditor) {
        super(0);
        this.editor = richEditor;
    }

    @Override
    public final Object c() {
        this.editor.getUndoRedoTool().scriptRunner.exec("javascript:RE.redo();");
        return f8.k_2.a;
    }
}
