package app.ui.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.loader.app.LoaderManager;

import java.io.PrintWriter;

/**
 * Abstract base tied to an owner that is both a LifecycleOwner and a ViewModelStoreOwner.
 */
public abstract class LoaderManagerBase {

    /** Returns the LoaderManager for the owner and its ViewModelStore. */
    public static <T extends LifecycleOwner & ViewModelStoreOwner> LoaderManager getInstance(T owner) {
        // Both the owner and its ViewModelStore are passed, so the owner must implement both
        // interfaces, as the type bound enforces.
        return LoaderManager.getInstance(owner);
    }

    /**
     * Deprecated, like LoaderManager's own dump, so callers get a compiler warning.
     */
    @Deprecated
    public abstract void dump(String prefix, PrintWriter writer);
}
