/*
 * Handles a new sort field chosen in SortBottomSheet. It converts the stored direction to the
 * matching direction for that field, saves both preferences and notifies the sheet's sort
 * listener. It then replaces the direction list with the options for the new field. Clicks in the
 * replacement list go to SortDirectionCallback, which applies a direction through applySort.
 */
package app.sort;

import adapter.SortDirectionAdapter;

import constants.SortBy;
import constants.SortDirection;

import databinding.BottomsheetSortBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.prefs.AppPrefs;

public final class SortByCallback extends FunctionReferenceImpl implements Function1 {
   public SortByCallback(Object obj) {
      // The super call records the sheet as receiver, along with the referenced method's name and
      // signature; invoke only uses the receiver.
      super(1, obj, SortBottomSheet.class, "onSortBySelect",
         "onSortBySelect(Lcom/fenvevan/notes/common/util/constant/AppConstants$SortBy;)V", 0);
   }

   @Override // kotlin.jvm.functions.Function1
   public final Object invoke(Object obj) {
      SortBy sortBy = (SortBy) obj;
      Intrinsics.checkNotNullParameter(sortBy, "p0");
      SortBottomSheet sortBottomSheet = (SortBottomSheet) this.receiver;
      sortBottomSheet.getClass();
      SortDirection direction = AppPrefs.getSortDirection();
      // map the stored direction onto the directions offered for the new sort field
      if (sortBy == SortBy.TITLE) {
         int ordinal = direction.ordinal();
         if (ordinal != 0) {
            if (ordinal == 1) {
               direction = SortDirection.DESC;
            }
         } else {
            direction = SortDirection.ASC;
         }
      } else {
         int ordinal = direction.ordinal();
         if (ordinal != 2) {
            if (ordinal == 3) {
               direction = SortDirection.OLD_TO_NEW;
            }
         } else {
            direction = SortDirection.NEW_TO_OLD;
         }
      }
      AppPrefs.putString("sort_by", sortBy.name());
      AppPrefs.putString("sort_direction", direction.name());
      sortBottomSheet.onSortChangedListener.invoke();
      BottomsheetSortBinding binding = sortBottomSheet.binding;
      if (binding != null) {
         // A new adapter is set instead of updating the old one, so the direction rows match the
         // field just picked.
         binding.rvSortDirection.setAdapter(new SortDirectionAdapter(sortBottomSheet.getDirectionsFor(sortBy), new SortDirectionCallback(sortBottomSheet)));
         return Unit.INSTANCE;
      }
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
   }
}
