/*
 * Component contract with a single inject call, which the dialog base makes on its first attach.
 */
package folderselection;

public interface FragmentInjector {
    void inject();
}
