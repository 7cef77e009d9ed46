package editor.actions;

import com.fenvevan.richeditorlib.RichEditor;

/**
 * The constructor keeps no reference to the editor it receives.
 */
public final class ListAction {
    public ListAction(RichEditor richEditor) {
    }
}
