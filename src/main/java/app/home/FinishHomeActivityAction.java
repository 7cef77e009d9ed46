/*
 * Click handler for the snackbar's exit button that finishes the home activity; the clicked view
 * is only null-checked and is otherwise ignored.
 */
package app.home;

import android.view.View;

import com.fenvevan.notes.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FinishHomeActivityAction extends Lambda implements Function1 {
   public final HomeActivity activity;

   public FinishHomeActivityAction(HomeActivity homeActivity) {
      super(1);
      this.activity = homeActivity;
   }

   @Override // kotlin.jvm.functions.Function1
   public final Object invoke(Object obj) {
      View it = (View) obj;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      this.activity.finish();
      return Unit.INSTANCE;
   }
}
