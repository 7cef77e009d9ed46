package tasks;

import com.fenvevan.richeditorlib.RichEditor;

/**
 * Runs a script again once its 100 ms delay is over; RichEditor posts it while its page is not
 * loaded yet.
 */
public final class DelayedScriptRunnable implements Runnable {
    public final RichEditor editor;
    public final String script;

    public DelayedScriptRunnable(RichEditor editor, String script, int i) {
        this.editor = editor;
        this.script = script;
    }

    @Override
    public final void run() {
        // Each run sends the same stored script again; nothing here checks the page state first.
        this.editor.runScript(this.script);
    }
}
