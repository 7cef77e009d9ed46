package app.noteeditor.actions;

import com.fenvevan.richeditorlib.RichEditor;

/**
 * Toggles a bulleted list at the cursor via the list tool.
 */
public final class BulletsListAction extends p8.h_2 implements o8.a_2 {
    public final RichEditor editor;

    public BulletsListAction(RichEditor richEditor) {
        super(0);
        this.editor = richEditor;
    }

    @Override
    public final Object c() {
        this.editor.getListTool().scriptRunner.exec("javascript:RE.setBullets();");
        return f8.k_2.a;
    }
}
