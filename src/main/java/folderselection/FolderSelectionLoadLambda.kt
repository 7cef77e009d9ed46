package folderselection

import com.fenvevan.notes.common.dialog.folderselection.FolderSelectionDialogViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads one level of the folder picker: the sub-folders of [folderId] (-1 is the root), the
 * breadcrumb names and folder ids from the root down.
 */
class FolderSelectionLoadLambda(
    private val viewModel: FolderSelectionDialogViewModel,
    private val folderId: Long,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val path = ArrayList<String>()
        val pathFolderIds = arrayListOf(-1L)
        // Ids 0 and below take the root path: no breadcrumb names and only the -1 entry. The
        // sub-folder query still gets folderId as it is.
        if (folderId > 0) {
            path.addAll(repository.fetchBreadcrumb(mutableListOf(), folderId).asReversed())
            pathFolderIds.addAll(repository.fetchParentIdList(mutableListOf(), folderId).asReversed())
        }
        val folders = repository.folderDao.getSubFoldersWithDetails(folderId)
        // Set before folderPath is posted, so a breadcrumb tap after the new path appears already
        // finds matching ids.
        viewModel.pathFolderIds = pathFolderIds
        viewModel.folderPath.postValue(path)
        viewModel.folders.postValue(folders)
        viewModel.selectedFolderId.postValue(folderId)
    }
}
