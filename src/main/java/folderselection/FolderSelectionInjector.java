package folderselection;

/**
 * The name the fragment component implements for the folder picker; its inject() is
 * FragmentInjector's.
 */
public interface FolderSelectionInjector extends FragmentInjector {
}
