/*
 * Image tool that accepts a RichEditor and keeps no state.
 */
package editor.actions;

import com.fenvevan.richeditorlib.RichEditor;

public final class ImageTool {
    public ImageTool(RichEditor richEditor) {
    }
}
