/*
 * Alignment tool whose constructor accepts a RichEditor but keeps no reference to it.
 */
package editor.actions;

import com.fenvevan.richeditorlib.RichEditor;

public final class AlignTool {
    public AlignTool(RichEditor richEditor) {
    }
}
