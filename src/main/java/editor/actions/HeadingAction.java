package editor.actions;

import com.fenvevan.richeditorlib.RichEditor;

public final class HeadingAction {
    public final RichEditor editor;

    public HeadingAction(RichEditor richEditor) {
        this.editor = richEditor;
    }

    /**
     * Level 2 runs "javascript:RE.setHeading('2');", passing the level quoted.
     */
    public final void setHeading(int i) {
        this.editor.runScript("javascript:RE.setHeading('" + i + "');");
    }
}
