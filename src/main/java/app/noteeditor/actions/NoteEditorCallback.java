package app.noteeditor.actions;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fenvevan.notes.noteeditor.NoteEditorActivity;

/**
 * Callback registered at construction; injects the activity the first time it fires and never
 * again.
 */
public final class NoteEditorCallback implements OnContextAvailableListener {
    public final HiltNoteEditorActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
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
