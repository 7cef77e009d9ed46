package app.recentlydeleted.actions;

/**
 * Single no-argument hook for a user action.
 */
public interface RecentlyDeletedActionCallback {

  void onAction();
}
