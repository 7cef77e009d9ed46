package app.noteeditor.actions;

import com.fenvevan.richeditorlib.RichEditor;

/**
 * Toggles a checkbox list at the cursor via the list tool.
 */
public final class CheckBoxAction extends p8.h_2 implements o8.a_2 {
    public final RichEditor editor;

    public CheckBoxAction(RichEditor richEditor) {
        super(0);
        this.editor = richEditor;
    }

    @Override
    public final Object c() {
        this.editor.getListTool().scriptRunner.exec("javascript:RE.setCheckBox();");
        return f8.k_2.a;
    }
}
