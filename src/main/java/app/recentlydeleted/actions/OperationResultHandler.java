/*
 * Reacts to each OperationResult of an operation on the recently deleted screen and drives the
 * activity's shared loading dialog. Loading shows the ProgressDialogFragment under the tag
 * dialog_loader. Success shows a toast from the integer in its data, clears the adapter's
 * selection and dismisses the dialog. Error shows a toast from its message and dismisses the
 * dialog, leaving the selection unchanged.
 */
package app.recentlydeleted.actions;

import androidx.fragment.app.FragmentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.deletednotes.DeletedNotesAdapter;

import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;

import extension.ViewExtensionsKt;

import app.progress.ProgressDialogFragment;

import app.common.OperationResult;

public final class OperationResultHandler extends Lambda implements Function1 {
    public final RecentlyDeletedActivity activity;

    public OperationResultHandler(RecentlyDeletedActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        OperationResult operationResult = (OperationResult) obj;
        if (operationResult instanceof OperationResult.Loading) {
            ProgressDialogFragment loadingDialog = this.activity.loadingDialog;
            FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            loadingDialog.show(fragmentManager, "dialog_loader");
        } else if (operationResult instanceof OperationResult.Success) {
            // The Success data is read as a Number and its int value is passed to showToast, so
            // the producer must put a number here; any other type fails the cast.
            ViewExtensionsKt.showToast(this.activity, ((Number) ((OperationResult.Success) operationResult).data).intValue());
            DeletedNotesAdapter adapter = this.activity.noteListAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deletedNoteListAdapter");
                throw null;
            }
            adapter.clearSelection();
            this.activity.loadingDialog.dismissIfShown();
        } else if (operationResult instanceof OperationResult.Error) {
            ViewExtensionsKt.showToast(this.activity, ((OperationResult.Error) operationResult).message);
            this.activity.loadingDialog.dismissIfShown();
        }
        return Unit.INSTANCE;
    }
}
