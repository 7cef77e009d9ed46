/*
 * Function reference that forwards a direction tapped in the list built by SortByCallback to
 * SortBottomSheet.applySort on the sheet it was created with. applySort stores the direction and
 * notifies the sort listener.
 */
package app.sort;

import constants.SortDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SortDirectionCallback extends FunctionReferenceImpl implements Function1 {
   /**
    * The receiver is the bottom sheet; the name and signature strings only describe the referenced
    * method.
    */
   public SortDirectionCallback(Object obj) {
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
