package app.splash;

/**
 * Injection entry point of the splash screen, called once from its Hilt base.
 */
public interface SplashActivityEntryPoint {
    /**
     * Runs the splash screen's field injection from its activity component.
     */
    void injectSplashActivity();
}
