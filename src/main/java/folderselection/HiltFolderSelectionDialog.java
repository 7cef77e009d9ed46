/*
 * Base for the folder selection dialog that ties it to a fragment-scoped dependency component. On
 * attach it wraps its context once and injects on the first attach, through the component cast to
 * FragmentInjector. getContext and the layout inflater both hand out the wrapped context, so views
 * built from the fragment can reach the component. The default view model factory is wrapped in
 * the same way.
 */
package folderselection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import ui.BaseDialogFragment;

public abstract class HiltFolderSelectionDialog extends BaseDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * This field is volatile for the double-checked creation in generatedComponent, where it is
     * built once and then reused.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * The wrapper is created once by ensureContextWrapper and returned by getContext for as long
     * as the fragment keeps it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasParentContext;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so only the first attach injects, even when both
     * overloads run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A repeat attach is allowed only to the activity the existing wrapper belongs to; a
        // different activity fails this state check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            FolderSelectionDialog dialog = (FolderSelectionDialog) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a component-aware wrapper so that inflated views can reach
        // the component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            // Created only while no wrapper exists, so later calls keep the first wrapper even if
            // the base context has changed.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            // Remembers whether getContext() should still return the wrapper after the fragment loses its
            // base context.
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Wraps and injects like the Activity overload, but without the reattach check.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            FolderSelectionDialog dialog = (FolderSelectionDialog) this;
            injector.inject();
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, null is returned unless the recorded flag is true, in which case
        // the existing wrapper is still returned.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
