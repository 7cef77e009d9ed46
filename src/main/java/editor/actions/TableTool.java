/*
 * Table tool whose constructor accepts a RichEditor but keeps nothing.
 */
package editor.actions;

import com.fenvevan.richeditorlib.RichEditor;

public final class TableTool {
    public TableTool(RichEditor richEditor) {
    }
}
