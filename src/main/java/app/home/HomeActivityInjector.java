/*
 * Context-available listener that injects the home activity once. The first callback sets the
 * owner's injected flag and asks the activity component to inject; later callbacks return at once.
 * The cast of the owner to HomeActivity means it only works for that subclass.
 */
package app.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fenvevan.notes.home.HomeActivity;

public final class HomeActivityInjector implements OnContextAvailableListener {
   public final HiltBaseActivity owner;

   public HomeActivityInjector(HiltBaseActivity hiltBaseActivity) {
      owner = hiltBaseActivity;
   }

   @Override // OnContextAvailableListener
   public final void onContextAvailable(Context context) {
      HiltBaseActivity hiltBaseActivity = owner;
      if (hiltBaseActivity.injected) {
         return;
      }
      hiltBaseActivity.injected = true;
      HomeActivityEntryPoint entryPoint = (HomeActivityEntryPoint) hiltBaseActivity.generatedComponent();
      HomeActivity homeActivity = (HomeActivity) hiltBaseActivity;
      entryPoint.injectHomeActivity();
   }
}
