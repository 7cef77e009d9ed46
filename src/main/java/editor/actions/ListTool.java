/*
 * List tool that stores the given RichEditor and does nothing else.
 */
package editor.actions;

import com.fenvevan.richeditorlib.RichEditor;

public final class ListTool {
    public final RichEditor editor;

    public ListTool(RichEditor richEditor) {
        this.editor = richEditor;
    }
}
