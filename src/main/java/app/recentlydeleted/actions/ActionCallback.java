package app.recentlydeleted.actions;

/**
 * Single no-argument hook for a user action.
 */
public interface ActionCallback {

  void onAction();
}
