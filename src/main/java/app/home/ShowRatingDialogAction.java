package app.home;

import androidx.fragment.app.FragmentManager;

import app.feedback.RatingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the rating dialog using the host's child fragment manager, so the dialog is tied to the
 * fragment's lifecycle.
 */
public final class ShowRatingDialogAction extends Lambda implements Function0 {
   public final FolderListFragment host;

   public ShowRatingDialogAction(FolderListFragment folderListFragment) {
      super(0);
      this.host = folderListFragment;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      FragmentManager fragmentManager = this.host.getChildFragmentManager();
      // Throws NullPointerException naming childFragmentManager if the manager is null, before the
      // dialog is shown.
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
      // The host is read at each call, so the dialog uses whichever child manager the fragment has
      // then.
      RatingDialog.Companion.show(fragmentManager);
      return Unit.INSTANCE;
   }
}
