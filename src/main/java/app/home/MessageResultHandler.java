/*
 * Observer for OperationResult values. Loading shows the fragment's shared progress dialog under
 * the tag loader_notes. Success and Error both dismiss that dialog and show a toast: Success shows
 * the integer taken from its data, and Error shows its message.
 */
package app.home;

import androidx.fragment.app.FragmentManager;
import app.common.OperationResult;
import app.progress.ProgressDialogFragment;
import extension.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageResultHandler extends Lambda implements Function1 {
    public final FolderListFragment fragment;

    @Override
    public final Object invoke(Object result) {
        // A value that is not an OperationResult fails this cast, and a null fails the check
        // below.
        OperationResult messageResult = (OperationResult) result;
        Intrinsics.checkNotNullParameter(messageResult, "messageResult");
        if (messageResult instanceof OperationResult.Loading) {
            ProgressDialogFragment loadingDialog = this.fragment.loadingDialog;
            FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            // The dialog is attached to the child fragment manager, so it lives with this
            // fragment.
            loadingDialog.show(childFragmentManager, "loader_notes");
        } else if (messageResult instanceof OperationResult.Success) {
            this.fragment.loadingDialog.dismissIfShown();
            // Success data must be a Number; its int value is passed on, so any other payload type
            // throws ClassCastException.
            ViewExtensionsKt.showToastWithDuration(this.fragment.requireContext(),
                    ((Number) ((OperationResult.Success) messageResult).data).intValue(), 0);
        } else if (messageResult instanceof OperationResult.Error) {
            this.fragment.loadingDialog.dismissIfShown();
            ViewExtensionsKt.showToastWithDuration(this.fragment.requireContext(),
                    ((OperationResult.Error) messageResult).message, 0);
        }
        // Any other OperationResult subtype reaches this point without touching the dialog or
        // showing a toast.
        return Unit.INSTANCE;
    }

    public MessageResultHandler(FolderListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
