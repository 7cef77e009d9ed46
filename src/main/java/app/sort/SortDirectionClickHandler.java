/*
 * Forwards a direction tapped in the sheet's initial direction list to SortBottomSheet.applySort
 * on the sheet passed in. It behaves like SortDirectionCallback, which serves the list rebuilt
 * after a field change.
 */
package app.sort;

import constants.SortDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SortDirectionClickHandler extends FunctionReferenceImpl implements Function1 {
   /**
    * The object passed here becomes the receiver and must be a SortBottomSheet, since invoke casts
    * it.
    */
   public SortDirectionClickHandler(Object obj) {
      super(1, obj, SortBottomSheet.class, "onSortDirectionSelect",
         "onSortDirectionSelect(Lcom/fenvevan/notes/common/util/constant/AppConstants$SortDirection;)V", 0);
   }

   @Override // kotlin.jvm.functions.Function1
   public final Object invoke(Object obj) {
      SortDirection direction = (SortDirection) obj;
      Intrinsics.checkNotNullParameter(direction, "p0");
      SortBottomSheet.applySort((SortBottomSheet) this.receiver, direction);
      return Unit.INSTANCE;
   }
}
