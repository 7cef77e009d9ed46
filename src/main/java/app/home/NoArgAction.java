package app.home;

/**
 * Parameterless callback.
 */
public interface NoArgAction {
    void run();
}
