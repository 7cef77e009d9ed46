package app.recentlydeleted.actions;

/**
 * Injection entry point of the recently deleted screen; the activity component implements it.
 */
public interface RecentlyDeletedActivityEntryPoint {

  /**
   * Called only by RecentlyDeletedActivityInjector, the first time the context becomes available.
   */
  void injectRecentlyDeletedActivity();
}
