/*
 * Reparents a folder only when the dragged folder's id is absent from the id list the repository
 * builds from the drop target, then emits a success or error string resource.
 */
package app.notes.folder

import app.folder.model.FolderItem
import app.notes.model.FolderEntity
import app.common.OperationResult
import com.fenvevan.notes.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Moves a FolderItem into a new parent folder, with cycle detection:
 * checks that [dropFolderId] isn't a descendant of the dragged folder.
 */
internal class MoveFolderLambda(
    private val repository: FolderRepository,
    private val dropFolderId: Long,
    private val folder: FolderItem,
) {
    suspend operator fun invoke(collector: FlowCollector<OperationResult<Int>>) {
        val invalidParentList = repository.fetchParentIdList(arrayListOf(), dropFolderId)
        // Dropping a folder onto one whose list holds the dragged id would create a cycle, so that
        // case only emits the error.
        if (!invalidParentList.contains(folder.folderId)) {
            // Keeps the original creation time and stamps the update time with the current clock.
            val folderEntity = FolderEntity(
                folderId = folder.folderId,
                folderName = folder.folderName,
                parentFolderId = dropFolderId,
                createdTime = folder.createdTime,
                updatedTime = System.currentTimeMillis()
            )
            repository.updateFolder(folderEntity)
            // Success is emitted only after updateFolder returns, so a failing update emits
            // nothing.
            collector.emit(OperationResult.Success(R.string.folder_moved_successfully))
        } else collector.emit(OperationResult.Error(R.string.cannot_move_item_within_the_same_folder))
    }
}
