package app.noteeditor.actions;

import com.fenvevan.richeditorlib.RichEditor;

/**
 * Formats the current block as a level 2 heading.
 */
public final class HeadingTwoAction extends p8.h_2 implements o8.a_2 {
    public final RichEditor editor;

    public HeadingTwoAction(RichEditor richEditor) {
        super(0);
        this.editor = richEditor;
    }

    @Override
    public final Object c() {
        this.editor.getTextTool().setHeading(2);
        return f8.k_2.a;
    }
}
