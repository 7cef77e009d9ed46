/*
 * Base for a bottom sheet that gets its dependencies from Hilt. It provides a Hilt context wrapper
 * as the fragment's context and as the base of its layout inflater, creates the component manager
 * lazily, and injects once through NoteMenuSheetInjector on attach. Both onAttach overloads create
 * the wrapper before injecting, so it already exists when injection runs.
 */
package app.folder.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import common.BaseBottomSheetFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * This follows the same lifecycle as HiltFolderFragment but injects through
 * NoteMenuSheetInjector. Changes to either should be mirrored in the other.
 */
public abstract class HiltNoteMenuSheet extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * Created on the first generatedComponent call while holding componentLock. It is volatile so
     * that the unlocked outer check sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before inject() is called, so a later onAttach, through either overload, skips
     * injection.
     */
    public boolean injected = false;
    public boolean contextReady;
    /**
     * Built once from the first base context and reused afterwards. That reuse is why
     * onAttach(Activity) checks that the activity has not changed.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public final void ensureContextWrapper() {
        if(contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Computed once together with the wrapper. When it is true, getContext keeps returning
            // the wrapper after the base context is gone.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A null wrapper means this is the first attach. Otherwise the activity behind the
        // existing wrapper must be the same one, or checkState throws.
        boolean isSameContext = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(isSameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if(!injected) {
            injected = true;
            ((NoteMenuSheetInjector)generatedComponent()).inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater phoneLayoutInflaterCopy = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a Hilt wrapper so that views it inflates get the wrapped
        // context rather than the plain one.
        return phoneLayoutInflaterCopy.cloneInContext(
                FragmentComponentManager.createContextWrapper(
                        phoneLayoutInflaterCopy, this
                )
        );
    }
    @Override
    public final Object generatedComponent() {
        if(componentManager == null) {
            synchronized(componentLock) {
                if(componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Whichever onAttach overload runs first performs the single injection.
        if(!injected) {
            injected = true;
            ((NoteMenuSheetInjector)generatedComponent()).inject();
        }
    }
    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextReady is false. Otherwise it
        // creates the wrapper if needed and returns it.
        if(super.getContext() == null&&! contextReady) {
            return null;
        }else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
