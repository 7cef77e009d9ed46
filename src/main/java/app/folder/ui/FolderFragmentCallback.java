package app.folder.ui;

/**
 * Injector of NoteMenuSheet, served by the fragment component.
 */
public interface FolderFragmentCallback {
    void inject();
}
