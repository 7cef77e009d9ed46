package app.noteeditor.actions;

import com.fenvevan.notes.noteeditor.NoteEditorActivity;

/**
 * Callback registered at construction; injects the activity the first time it fires and never
 * again.
 */
public final class NoteEditorCallback implements a.b_2 {
    public final HiltNoteEditorActivity activity;

    @Override
    public final void a() {
        if (!this.activity.injected) {
            this.activity.injected = true;
            ActionCallback callback = (ActionCallback) this.activity.generatedComponent();
            // Cast checks that HiltNoteEditorActivity is only subclassed by NoteEditorActivity.
            NoteEditorActivity noteEditorActivity = (NoteEditorActivity) this.activity;
            callback.run();
        }
    }

    public NoteEditorCallback(HiltNoteEditorActivity activity) {
        this.activity = activity;
    }
}
