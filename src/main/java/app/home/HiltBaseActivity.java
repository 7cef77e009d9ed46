package app.home;

import base.BaseActivity;

/**
 * Activity base holding a lazily created component manager.
 */
public abstract class HiltBaseActivity extends BaseActivity implements c8.b_2 {
   public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public HiltBaseActivity() {
      x(new HiltInjectCallback(this));
   }

   @Override // c8.b_2
   public final Object f() {
      // Double-checked locking on a volatile field, so concurrent callers create only one manager.
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = new dagger.hilt.android.internal.managers.a_2(this);
            }
         }
      }
      return componentManager.f();
   }

   @Override
   public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return z7.a_2.a(this, super.getDefaultViewModelProviderFactory());
   }
}
