/*
 * Reacts to each folder-list result by switching the host fragment between its loading, content
 * and error views, and on success fills the list adapter. Each known state passes exactly one true
 * flag to updateVisibility. Any other result type leaves the screen unchanged.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.common.OperationResult;
import app.ui.adapter.ParentBlockAdapter;

public final class HomeListStateObserver extends Lambda implements Function1 {
   public final FolderListFragment host;

   public HomeListStateObserver(FolderListFragment folderListFragment) {
      super(1);
      this.host = folderListFragment;
   }

   @Override // kotlin.jvm.functions.Function1
   public final Object invoke(Object obj) {
      OperationResult operationResult = (OperationResult) obj;
      if (operationResult instanceof OperationResult.Success) {
         // Positional flags for success: only the second is true. Error sets only the third, and
         // loading only the first.
         FolderListFragment.updateVisibility(this.host, false, true, false);

         ParentBlockAdapter listAdapter = this.host.homeListAdapter;
         if (listAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("homeListAdapter");
            throw null;
         }
         // The success data is cast to a List. Following submitList with notifyDataSetChanged
         // rebinds every row, even rows the adapter would treat as unchanged.
         listAdapter.submitList((List) ((OperationResult.Success) operationResult).data);

         RecyclerView.Adapter adapter = this.host.homeListAdapter;
         if (adapter != null) {
            adapter.notifyDataSetChanged();
         } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("homeListAdapter");
            throw null;
         }
      } else if (operationResult instanceof OperationResult.Error) {
         FolderListFragment.updateVisibility(this.host, false, false, true);
      } else if (operationResult instanceof OperationResult.Loading) {
         FolderListFragment.updateVisibility(this.host, true, false, false);
      }
      return Unit.INSTANCE;
   }
}
