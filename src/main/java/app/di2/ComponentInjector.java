package app.di2;

/**
 * Injects the application once, from AppBaseApplication.onCreate.
 */
public interface ComponentInjector {
    /**
     * Takes no argument and returns nothing; it is called only for its effect.
     */
    void injectApplication();
}
