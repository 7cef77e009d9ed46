package app.feedback;

import f8.k_2;
import p8.h_2;

/**
 * Action that only closes the rating dialog and returns k_2.a.
 */
public final class DismissContinuation extends h_2 implements o8.a_2 {
   public final RatingDialog dialog;

   public DismissContinuation(RatingDialog dialog) {
      super(0);
      this.dialog = dialog;
   }

   @Override
   public final Object c() {
      this.dialog.closeDialog();
      return k_2.a;
   }
}
