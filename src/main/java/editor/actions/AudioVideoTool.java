/*
 * Audio and video tool that takes a RichEditor and stores nothing.
 */
package editor.actions;

import com.fenvevan.richeditorlib.RichEditor;

public final class AudioVideoTool {
    public AudioVideoTool(RichEditor richEditor) {
    }
}
