/*
 * Connects the folder list fragment to Hilt. It wraps the fragment's context, builds the fragment
 * component lazily, runs injection once on attach and supplies Hilt's view model factory. Either
 * onAttach overload creates the context wrapper before injecting. getContext and the layout
 * inflater then hand out that wrapper instead of the plain host context.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFolderListFragment extends BaseFragment implements GeneratedComponentManager<Object> {
   /**
    * Created on the first attach or the first getContext call that has a context, then kept for
    * the fragment's lifetime.
    */
   public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
   public volatile FragmentComponentManager componentManagerFragment;
   public final Object componentLock = new Object();
   public boolean injected = false;
   /**
    * Holds the result of isFragmentGetContextFixDisabled. When true, getContext still returns the
    * wrapper after the host context is gone.
    */
   public boolean isContextReady;

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper contextWrapper = fragmentContextWrapper;
      // A repeated attach is allowed only to the activity the existing wrapper was built from; a
      // different activity fails this check.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureContextWrapper();
      // A second attach skips injection because the flag is already set.
      if (injected) {
         return;
      }
      injected = true;
      FolderListFragmentInjector injector = (FolderListFragmentInjector) generatedComponent();
      FolderListFragment fragment = (FolderListFragment) this;
      injector.injectFolderListFragment();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Cloning the inflater into the wrapped context makes views inflated by this fragment see
      // the same wrapped context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void ensureContextWrapper() {
      // Runs only once, so later calls keep the first wrapper even if the host context changes.
      if (fragmentContextWrapper == null) {
         fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         isContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked creation: the volatile read skips the lock after the first build, and the
      // second check under the lock stops two threads from each building a manager.
      if (componentManagerFragment == null) {
         synchronized (componentLock) {
            if (componentManagerFragment == null) {
               componentManagerFragment = new FragmentComponentManager(this);
            }
         }
      }
      return componentManagerFragment.generatedComponent();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      ensureContextWrapper();
      if (injected) {
         return;
      }
      injected = true;
      FolderListFragmentInjector injector = (FolderListFragmentInjector) generatedComponent();
      FolderListFragment fragment = (FolderListFragment) this;
      injector.injectFolderListFragment();
   }

   @Override
   public final Context getContext() {
      // With no host context the result is null unless isContextReady is true. That flag is only
      // set once a wrapper exists, so in that case the existing wrapper is returned.
      if (super.getContext() == null && !isContextReady) {
         return null;
      }
      ensureContextWrapper();
      return fragmentContextWrapper;
   }

   @Override
   public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
