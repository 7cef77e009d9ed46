/*
 * Connects the activity's context-available callback to its generated component. The shared
 * injected flag stops a second run, and the component, cast to the editor entry point, performs
 * the injection.
 */
package app.noteeditor.actions;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fenvevan.notes.noteeditor.NoteEditorActivity;

/**
 * Listener registered at construction; injects the activity the first time it fires and never
 * again.
 */
public final class NoteEditorActivityInjector implements OnContextAvailableListener {
    public final HiltNoteEditorActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            // The flag is set before injection is attempted, so any later callback skips the work
            // even if this injection throws.
            this.activity.injected = true;
            NoteEditorActivityEntryPoint entryPoint = (NoteEditorActivityEntryPoint) this.activity.generatedComponent();
            NoteEditorActivity noteEditorActivity = (NoteEditorActivity) this.activity;
            entryPoint.injectNoteEditorActivity();
        }
    }

    public NoteEditorActivityInjector(HiltNoteEditorActivity activity) {
        this.activity = activity;
    }
}
