package app.noteeditor.actions;

/**
 * Single no-argument callback for deferred work.
 */
public interface ActionCallback {
    void run();
}
