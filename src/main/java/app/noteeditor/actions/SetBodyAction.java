package app.noteeditor.actions;

import com.fenvevan.richeditorlib.RichEditor;

/**
 * Resets the current block to body text, clearing any heading level.
 */
public final class SetBodyAction extends p8.h_2 implements o8.a_2 {
    public final RichEditor editor;

    public SetBodyAction(RichEditor richEditor) {
        super(0);
        this.editor = richEditor;
    }

    @Override
    public final Object c() {
        this.editor.getTextTool().scriptRunner.exec("javascript:RE.setBody();");
        return f8.k_2.a;
    }
}
