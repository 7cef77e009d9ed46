/*
 * Opens the system share chooser with a plain-text message made of a localized share sentence
 * followed by a fixed listing address. The chooser title is the localized share label.
 */
package app.home;

import android.content.Context;
import android.content.Intent;

import com.fenvevan.notes.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareAppAction extends Lambda implements Function0 {
   public final FolderListFragment host;

   public ShareAppAction(FolderListFragment folderListFragment) {
      super(0);
      this.host = folderListFragment;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      Context context = this.host.requireContext();
      // The address is joined directly after the message with no separator, so any spacing must
      // come from the string resource.
      String description = context.getString(R.string.share_app_message) +
         "https://play.google.com/store/apps/details?id=" +
         "com.example.notes";
      String title = context.getString(R.string.share_app);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.share_app)");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "description");
      Intent intent = new Intent();
      intent.setAction("android.intent.action.SEND");
      intent.setType("text/plain");
      intent.putExtra("android.intent.extra.TEXT", description);
      intent.addFlags(268435456);
      // Wrapping the intent in a chooser makes the user pick the receiving app each time instead
      // of using a default.
      Intent chooserIntent = Intent.createChooser(intent, title);
      context.startActivity(chooserIntent);
      return Unit.INSTANCE;
   }
}
