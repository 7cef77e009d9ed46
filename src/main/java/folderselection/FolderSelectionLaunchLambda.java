package folderselection;

import com.fenvevan.notes.common.dialog.folderselection.FolderSelectionDialogViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs when the dialog opens, and again on each move to another level; loads the folder for a
 * positive folder id and the root (-1), so zero starts no work.
 */
public final class FolderSelectionLaunchLambda extends Lambda implements Function0 {
    public final FolderSelectionDialog fragment;

    @Override
    public final Object invoke() {
        if (this.fragment.folderId > 0 || this.fragment.folderId == -1L) {
            FolderSelectionDialogViewModel viewModel = this.fragment.getViewModel();
            long folderId = this.fragment.folderId;
            // Launches the load on the view model's scope with the IO dispatcher, so it is
            // cancelled with the view model.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcherProvider.io(), CoroutineStart.DEFAULT, new FolderSelectionLoadLambda(viewModel, folderId, null));
        }
        return Unit.INSTANCE;
    }

    public FolderSelectionLaunchLambda(FolderSelectionDialog fragment) {
        super(0);
        this.fragment = fragment;
    }
}
