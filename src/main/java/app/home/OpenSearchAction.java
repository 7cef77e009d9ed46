/*
 * Starts the search screen with an explicit intent and no extras from the host fragment's context,
 * which requireContext requires to be attached.
 */
package app.home;

import android.content.Context;
import android.content.Intent;

import com.fenvevan.notes.search.SearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenSearchAction extends Lambda implements Function0 {
   public final FolderListFragment host;

   public OpenSearchAction(FolderListFragment folderListFragment) {
      super(0);
      this.host = folderListFragment;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      Context context = this.host.requireContext();
      context.startActivity(new Intent(context, SearchActivity.class));
      return Unit.INSTANCE;
   }
}
