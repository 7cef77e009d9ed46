package editor.actions;

import com.fenvevan.richeditorlib.RichEditor;

/**
 * Holds the editor it is built with in a final field.
 */
public final class LinkAction {
    public final RichEditor editor;

    public LinkAction(RichEditor richEditor) {
        this.editor = richEditor;
    }
}
