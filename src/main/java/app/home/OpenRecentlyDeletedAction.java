/*
 * Starts the recently deleted screen with a plain explicit intent carrying no extras, using the
 * host fragment's context. requireContext throws if the fragment has been detached.
 */
package app.home;

import android.content.Context;
import android.content.Intent;

import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenRecentlyDeletedAction extends Lambda implements Function0 {
   public final FolderListFragment host;

   public OpenRecentlyDeletedAction(FolderListFragment folderListFragment) {
      super(0);
      this.host = folderListFragment;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      RecentlyDeletedActivity.Companion companion = RecentlyDeletedActivity.companion;
      Context context = this.host.requireContext();
      context.startActivity(new Intent(context, RecentlyDeletedActivity.class));
      return Unit.INSTANCE;
   }
}
