package app.folder.ui;

/**
 * Implemented by the fragment component; inject() fills NoteMenuSheet's injected fields, once per
 * instance (HiltNoteMenuSheet).
 */
public interface NoteMenuSheetInjector {
    /**
     * Called only from HiltNoteMenuSheet's onAttach, behind its injected flag.
     */
    void inject();
}
