package app.noteeditor.actions;

import com.fenvevan.richeditorlib.RichEditor;

/**
 * Toggles bold on the current selection through the editor script.
 */
public final class BoldAction extends p8.h_2 implements o8.a_2 {
    public final RichEditor editor;

    public BoldAction(RichEditor richEditor) {
        super(0);
        this.editor = richEditor;
    }

    @Override
    public final Object c() {
        this.editor.getTextTool().scriptRunner.exec("javascript:RE.setBold();");
        return f8.k_2.a;
    }
}
