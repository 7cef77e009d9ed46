/*
 * Sends heading changes to the RichEditor's page by running a JavaScript call.
 */
package editor.actions;

import com.fenvevan.richeditorlib.RichEditor;

public final class TextTool {
    public final RichEditor editor;

    public TextTool(RichEditor richEditor) {
        this.editor = richEditor;
    }

    public final void setHeading(int level) {
        // For level 2 this runs javascript:RE.setHeading('2'); with the number passed as a quoted
        // string.
        this.editor.runScript("javascript:RE.setHeading('" + level + "');");
    }
}
