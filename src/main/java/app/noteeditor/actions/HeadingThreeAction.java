package app.noteeditor.actions;

import com.fenvevan.richeditorlib.RichEditor;

/**
 * Formats the current block as a level 3 heading.
 */
public final class HeadingThreeAction extends p8.h_2 implements o8.a_2 {
    public final RichEditor editor;

    public HeadingThreeAction(RichEditor richEditor) {
        super(0);
        this.editor = richEditor;
    }

    @Override
    public final Object c() {
        this.editor.getTextTool().setHeading(3);
        return f8.k_2.a;
    }
}
