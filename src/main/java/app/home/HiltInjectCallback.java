package app.home;

import com.fenvevan.notes.home.HomeActivity;

/**
 * Runs injection for the owning activity at most once, guarded by the injected flag.
 */
public final class HiltInjectCallback implements a.b_2 {
   public final HiltBaseActivity owner;

   public HiltInjectCallback(HiltBaseActivity hiltBaseActivity) {
      owner = hiltBaseActivity;
   }

   @Override // a.b_2
   public final void a() {
      HiltBaseActivity hiltBaseActivity = owner;
      if (hiltBaseActivity.injected) {
         return;
      }
      hiltBaseActivity.injected = true;
      Dismissible injector = (Dismissible) hiltBaseActivity.f();
      // The cast throws ClassCastException unless the owner is a HomeActivity.
      HomeActivity homeActivity = (HomeActivity) hiltBaseActivity;
      injector.dismiss();
   }
}
