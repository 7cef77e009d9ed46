/*
 * Opens the about screen from the folder list's context; requireContext throws when the fragment
 * is not attached, so this only works while it is.
 */
package app.home;

import android.content.Context;
import android.content.Intent;

import com.fenvevan.notes.about.AboutActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenAboutAction extends Lambda implements Function0 {
   public final FolderListFragment host;

   public OpenAboutAction(FolderListFragment folderListFragment) {
      super(0);
      this.host = folderListFragment;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      Context context = this.host.requireContext();
      context.startActivity(new Intent(context, AboutActivity.class));
      return Unit.INSTANCE;
   }
}
