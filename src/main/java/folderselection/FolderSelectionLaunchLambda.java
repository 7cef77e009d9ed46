package folderselection;

import com.fenvevan.notes.common.dialog.folderselection.FolderSelectionDialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the dialog opens; loads the folder only for a positive folder id, so zero or negative
 * ids start no work.
 */
public final class FolderSelectionLaunchLambda extends Lambda implements Function0 {
    public final FolderSelectionDialog fragment;

    @Override
    public final Object invoke() {
        if (this.fragment.folderId > 0) {
            FolderSelectionDialogViewModel viewModel = this.fragment.getViewModel();
            long folderId = this.fragment.folderId;
            // Launches the load on the view model's scope with the IO dispatcher, so it is
            // cancelled with the view model.
            a5.m0_2.z(a5.j0_2.c(viewModel), viewModel.resultRegistry.ioDispatcher(), new FolderSelectionLoadLambda(viewModel, folderId, null), 2);
        }
        return Unit.INSTANCE;
    }

    public FolderSelectionLaunchLambda(FolderSelectionDialog fragment) {
        super(0);
        this.fragment = fragment;
    }
}
