/*
 * Hyperlink tool whose constructor ignores the RichEditor it is given.
 */
package editor.actions;

import com.fenvevan.richeditorlib.RichEditor;

public final class HyperLinkTool {
    public HyperLinkTool(RichEditor richEditor) {
    }
}
