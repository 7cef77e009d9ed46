package app.noteeditor.actions;

/**
 * Injection entry point of the note editor screen; the activity component implements it.
 */
public interface NoteEditorActivityEntryPoint {
    /**
     * Called only by NoteEditorActivityInjector, on the first context callback of each activity.
     */
    void injectNoteEditorActivity();
}
