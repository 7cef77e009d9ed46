/*
 * Holds one label string, fixed once at construction.
 */
package app.config;

public final class NamedValue {
    public final String label;

    public NamedValue(String label) {
        this.label = label;
    }
}
