package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Fragment base that wraps its context and layout inflater and injects itself once on first
 * attach.
 */
public abstract class HiltBaseFragment extends BaseFragment implements c8.b_2 {
   public ViewComponentManager$FragmentContextWrapper fragmentContextWrapper;
   public volatile dagger.hilt.android.internal.managers.f_2 componentManagerFragment;
   public final Object componentLock = new Object();
   public boolean injected = false;
   public boolean isContextReady;

   @Override
   public final void onAttach(Activity activity) {
      mCalled = true;
      ViewComponentManager$FragmentContextWrapper contextWrapper = fragmentContextWrapper;
      // Throws if a later attach brings a different activity than the one the existing wrapper was
      // built from.
      a5.b0_2.b(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureContextWrapper();
      // Both onAttach overloads share this flag, so injection runs once even if both are called.
      if (injected) {
         return;
      }
      injected = true;
      NoArgAction injector = (NoArgAction) f();
      // The cast throws ClassCastException unless this is a FolderListFragment.
      FolderListFragment fragment = (FolderListFragment) this;
      injector.run();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
   }

   public final void ensureContextWrapper() {
      if (fragmentContextWrapper == null) {
         fragmentContextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
         // Records whether the base context was ready, which decides below whether getContext may
         // return null.
         isContextReady = x7.a_2.a(super.getContext());
      }
   }

   @Override // c8.b_2
   public final Object f() {
      if (componentManagerFragment == null) {
         synchronized (componentLock) {
            if (componentManagerFragment == null) {
               componentManagerFragment = new dagger.hilt.android.internal.managers.f_2(this);
            }
         }
      }
      return componentManagerFragment.f();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      ensureContextWrapper();
      if (injected) {
         return;
      }
      injected = true;
      NoArgAction injector = (NoArgAction) f();
      FolderListFragment fragment = (FolderListFragment) this;
      injector.run();
   }

   @Override
   public final Context getContext() {
      // Returns null only before attach when no ready context was recorded; otherwise always
      // returns the wrapper.
      if (super.getContext() == null && !isContextReady) {
         return null;
      }
      ensureContextWrapper();
      return fragmentContextWrapper;
   }

   @Override
   public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return z7.a_2.b(this, super.getDefaultViewModelProviderFactory());
   }
}
