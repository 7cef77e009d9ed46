/*
 * Lets RecentlyDeletedActivity.deleteSelected be passed as a zero-argument Kotlin function.
 * Invoking it deletes nothing directly: it passes a permanent-deletion warning string and a
 * DeleteSelectedAction for the same activity to HtmlTextUtils.showConfirmation.
 */
package app.recentlydeleted.actions;

import app.config.HtmlTextUtils;

import com.fenvevan.notes.R;
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DeleteSelectedFunction extends FunctionReferenceImpl implements Function0 {

  public DeleteSelectedFunction(Object o) {
    // Receiver o must be a RecentlyDeletedActivity, because invoke casts it; any other object
    // makes invoke throw ClassCastException.
    super(0, o, RecentlyDeletedActivity.class, "deleteSelected", "deleteSelected()V", 0);
  }

  @Override
  public Object invoke() {
    RecentlyDeletedActivity recentlyDeletedActivity = (RecentlyDeletedActivity) this.receiver;

    FragmentManager fragmentManager = recentlyDeletedActivity.getSupportFragmentManager();
    String string = recentlyDeletedActivity.getString(R.string.deleted_items_and_its_contents_will_be_gone_forever);

    HtmlTextUtils.showConfirmation(recentlyDeletedActivity, fragmentManager, null, string, new DeleteSelectedAction(recentlyDeletedActivity), 52);
    return Unit.INSTANCE;
  }
}
