package editor.actions;

import com.fenvevan.richeditorlib.RichEditor;

/**
 * Holds the given editor for its whole lifetime; never reassigned.
 */
public final class BlockquoteAction {
    public final RichEditor editor;

    public BlockquoteAction(RichEditor richEditor) {
        this.editor = richEditor;
    }
}
