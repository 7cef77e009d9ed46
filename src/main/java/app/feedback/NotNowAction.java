package app.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Action that only closes the rating dialog and returns Unit.
 */
public final class NotNowAction extends Lambda implements Function0 {
   public final RatingDialog dialog;

   public NotNowAction(RatingDialog dialog) {
      // Zero arity, because invoke is called without arguments.
      super(0);
      this.dialog = dialog;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      // "Not now" stores nothing itself and only dismisses the dialog.
      this.dialog.closeDialog();
      return Unit.INSTANCE;
   }
}
