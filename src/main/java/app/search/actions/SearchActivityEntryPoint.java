package app.search.actions;

/**
 * Injection entry point of the search screen; the activity component implements it.
 */
public interface SearchActivityEntryPoint {
    /**
     * The screen's generated component is cast to this type to run its injection.
     */
    void injectSearchActivity();
}
