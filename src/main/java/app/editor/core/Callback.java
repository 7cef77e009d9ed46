/*
 * Defines a single operation that callers run through execute, with no arguments and no result.
 */
package app.editor.core;

public interface Callback<IT, SL> {
    void execute();
}
