package app.splash;

/**
 * Injector of SplashActivity, called once from its Hilt base.
 */
public interface SplashActivityInjector {
    void injectSplashActivity();
}
