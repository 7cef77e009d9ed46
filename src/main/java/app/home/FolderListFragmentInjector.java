package app.home;

/**
 * Implemented by the fragment component; injects FolderListFragment once per instance.
 */
public interface FolderListFragmentInjector {
    /**
     * Called from HiltFolderListFragment's onAttach overloads, at most once per instance.
     */
    void injectFolderListFragment();
}
