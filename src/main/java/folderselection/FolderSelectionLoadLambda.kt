package folderselection

import com.fenvevan.notes.common.dialog.folderselection.FolderSelectionDialogViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads one level of the folder picker: the sub-folders of [folderId] (-1 is the root), the
 * breadcrumb names from the root down, and the parent that "up one level" leads to.
 */
class FolderSelectionLoadLambda(
    private val viewModel: FolderSelectionDialogViewModel,
    private val folderId: Long,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val path = ArrayList<String>()
        var parentFolderId = -1L
        if (folderId > 0) {
            path.addAll(repository.fetchBreadcrumb(mutableListOf(), folderId).asReversed())
            val ancestors = repository.fetchParentIdList(mutableListOf(), folderId)
            if (ancestors.size > 1) parentFolderId = ancestors[1]
        }
        val folders = repository.folderDao.getSubFoldersWithDetails(folderId)
        viewModel.parentFolderId = parentFolderId
        viewModel.folderPath.postValue(path)
        viewModel.folders.postValue(folders)
        viewModel.selectedFolderId.postValue(folderId)
    }
}
