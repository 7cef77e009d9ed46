package app.home;

/**
 * Injection entry point of the home screen; the activity component implements it.
 */
public interface HomeActivityEntryPoint {
   /**
    * Called once by HomeActivityInjector when the activity's context becomes available.
    */
   void injectHomeActivity();
}
