package app.noteeditor.actions;

import com.fenvevan.richeditorlib.RichEditor;

/**
 * Runs the editor's outdent command on the current selection.
 */
public final class OutdentAction extends p8.h_2 implements o8.a_2 {
    public final RichEditor editor;

    public OutdentAction(RichEditor richEditor) {
        super(0);
        this.editor = richEditor;
    }

    @Override
    public final Object c() {
        this.editor.getTextTool().scriptRunner.exec("javascript:RE.setOutdent();");
        return f8.k_2.a;
    }
}
