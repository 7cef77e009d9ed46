package app.sort;

import constants.SortDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards a tapped direction to SortBottomSheet.applySort; used for adapters built after the sort
 * field changes.
 */
public final class SortDirectionCallback extends p8.g_2 implements Function1 {
   public SortDirectionCallback(Object obj) {
      super(1, obj, SortBottomSheet.class, "onSortDirectionSelect",
         "onSortDirectionSelect(Lcom/fenvevan/notes/common/util/constant/AppConstants$SortDirection;)V");
   }

   @Override // kotlin.jvm.functions.Function1
   public final Object invoke(Object obj) {
      SortDirection p0 = (SortDirection) obj;
      z5.f_2.i(p0, "p0");
      SortBottomSheet.applySort((SortBottomSheet) this.o, p0);
      return Unit.INSTANCE;
   }
}
