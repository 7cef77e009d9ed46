/*
 * Single-method contract for reacting to a confirmation.
 */
package app.folder.ui;

public interface Listener {
    void onConfirmed();
}
