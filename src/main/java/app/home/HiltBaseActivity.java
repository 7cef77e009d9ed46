/*
 * Gives the home activity its Hilt activity component and a Hilt-aware view model factory. The
 * constructor registers HomeActivityInjector, which runs injection once a context is available.
 * generatedComponent creates the component manager lazily, using a volatile field and a lock so
 * that concurrent first calls build only one.
 */
package app.home;

import base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseActivity extends BaseActivity implements GeneratedComponentManager {
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Set by HomeActivityInjector so that injection happens at most once per instance.
    */
   public boolean injected = false;

   public HiltBaseActivity() {
      addOnContextAvailableListener(new HomeActivityInjector(this));
   }

   @Override // GeneratedComponentManager
   public final Object generatedComponent() {
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }

   @Override
   public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
