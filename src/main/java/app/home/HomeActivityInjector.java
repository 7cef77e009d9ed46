package app.home;

/**
 * Callback type used for the activity's one-time injection step.
 */
public interface HomeActivityInjector {
   void injectHomeActivity();
}
