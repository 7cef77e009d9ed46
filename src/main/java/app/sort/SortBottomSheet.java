/*
 * Bottom sheet with two lists: the sort fields, and the directions that fit the stored field.
 * Choosing a field goes through SortByCallback, which adapts the direction and swaps in a new
 * direction list. Choosing a direction goes through applySort. Both paths write the sort_by and
 * sort_direction preferences before calling onSortChangedListener. The callbacks read the binding
 * built in onCreateView, so they need the view to exist.
 */
package app.sort;

import adapter.SortByAdapter;
import adapter.SortDirectionAdapter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import common.BaseBottomSheetFragment;

import com.fenvevan.notes.R;

import constants.SortBy;
import constants.SortDirection;

import databinding.BottomsheetSortBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.prefs.AppPrefs;

import java.util.List;
import java.util.Objects;

/**
 * Bottom sheet that lets the user pick a sort field and a sort direction, storing both in
 * AppPrefs and notifying onSortChangedListener after each change.
 */
public final class SortBottomSheet extends BaseBottomSheetFragment {

   public static final int INITIAL_SORT_INDEX = 0;

   /**
    * Both listeners default to no-op callbacks that the caller replaces; the default means invoke
    * never runs on null.
    */
   public Function0<Unit> onDismissListener = NoOpDismissCallback.INSTANCE;
   public Function0<Unit> onSortChangedListener = NoOpSortCallback.INSTANCE;

   /**
    * Set in onCreateView. Each read below throws an uninitialized-property error if it is still
    * null.
    */
   public BottomsheetSortBinding binding;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container,
           Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View inflate = inflater.inflate(R.layout.bottomsheet_sort, container, false);
      // missingId is updated before each lookup, so the exception below names the view that was
      // not found.
      int missingId = R.id.rv_sort_By;
      RecyclerView rv_sort_By = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_sort_By);
      if (rv_sort_By != null) {
         missingId = R.id.rv_sort_direction;
         RecyclerView rv_sort_direction = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_sort_direction);
         if (rv_sort_direction != null) {
            binding = new BottomsheetSortBinding((LinearLayout) inflate, rv_sort_By, rv_sort_direction);
            LinearLayout root = binding.root;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
         }
      }
      // Reached when either RecyclerView is absent from the layout; missingId holds whichever ID was
      // being looked up last, so the message names the missing view.
      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      BottomsheetSortBinding currentBinding = binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      RecyclerView rvSortBy = currentBinding.rvSortBy;
      requireContext();
      // Vertical, non-reversed layout managers; a RecyclerView shows no items without one.
      rvSortBy.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
      currentBinding = binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      RecyclerView rvSortDirection = currentBinding.rvSortDirection;
      requireContext();
      rvSortDirection.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
      currentBinding = binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      RecyclerView rvSortBy2 = currentBinding.rvSortBy;
      // The field list is fixed and shown in this order: date edited, date created, title.
      SortBy[] elements = { SortBy.DATE_EDITED, SortBy.DATE_CREATED, SortBy.TITLE };
      List<SortBy> sortOrderList = CollectionsKt.listOf(elements);
      SortByCallback sortByCallback = new SortByCallback(this);
      rvSortBy2.setAdapter(new SortByAdapter( sortOrderList, sortByCallback));
      currentBinding = binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      RecyclerView rvSortDirection2 = currentBinding.rvSortDirection;
      // The direction list is built from the stored field, so it matches whatever was chosen
      // before the sheet opened.
      List<SortDirection> directionsFor = getDirectionsFor(AppPrefs.getSortBy());
      SortDirectionClickHandler sortDirectionClickHandler = new SortDirectionClickHandler(this);
      rvSortDirection2.setAdapter(new SortDirectionAdapter( directionsFor, sortDirectionClickHandler));
   }

   @Override
   public String getFragmentTag() {
      return SortBottomSheet.class.getSimpleName();
   }

   /**
    * TITLE offers ASC and DESC; every other field offers NEW_TO_OLD and OLD_TO_NEW. For example,
    * DATE_CREATED gets the two date directions.
    */
   public final List<SortDirection> getDirectionsFor(SortBy sortBy) {
      return (sortBy == SortBy.TITLE) ? CollectionsKt.listOf(
               new SortDirection[]{SortDirection.ASC, SortDirection.DESC})
            : CollectionsKt.listOf(
               new SortDirection[]{SortDirection.NEW_TO_OLD, SortDirection.OLD_TO_NEW});
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      // The listener runs before the base dismissal handling.
      onDismissListener.invoke();
      super.onDismiss(dialog);
   }

   /**
    * Only the direction comes from the caller. sort_by is rewritten with the value already stored,
    * so the field stays the same.
    */
   public static final void applySort(SortBottomSheet sortBottomSheet, SortDirection sortDirection) {
      sortBottomSheet.getClass();
      SortBy sortBy = AppPrefs.getSortBy();
      Intrinsics.checkNotNullParameter(sortBy, "sortBy");
      Intrinsics.checkNotNullParameter(sortDirection, "sortDirection");
      AppPrefs.putString("sort_by", sortBy.name());
      AppPrefs.putString("sort_direction", sortDirection.name());
      sortBottomSheet.onSortChangedListener.invoke();
   }

   /**
    * Default for onSortChangedListener; it returns Unit and does nothing else.
    */
   public static final class NoOpSortCallback extends Lambda implements Function0 {
      public static final NoOpSortCallback INSTANCE = new NoOpSortCallback();

      public NoOpSortCallback() {
         super(0);
      }

      @Override // kotlin.jvm.functions.Function0
      public final Object invoke() {
         return Unit.INSTANCE;
      }
   }

   /**
    * Default for onDismissListener; it returns Unit and does nothing else.
    */
   public static final class NoOpDismissCallback extends Lambda implements Function0 {
      public static final NoOpDismissCallback INSTANCE = new NoOpDismissCallback();

      public NoOpDismissCallback() {
         super(0);
      }

      @Override // kotlin.jvm.functions.Function0
      public final Object invoke() {
         return Unit.INSTANCE;
      }
   }
}
