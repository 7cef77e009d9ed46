package app.notes.folder

import app.folder.model.FolderItem
import app.notes.model.FolderEntity
import app.common.OperationResult
import com.fenvevan.notes.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

/**
 * Deletes a folder identified by [folder].
 * Emits [OperationResult.Loading] while working, then
 * [OperationResult.Success] with a message string resource.
 */
fun deleteFolder(
    repository: FolderRepository, folder: FolderItem
) = flow {
    emit(OperationResult.Loading())
    // The pause length is taken from loadingDelayMillis, in milliseconds, before the delete runs.
    delay(repository.loadingDelayMillis)
    // Only these five fields are carried over to the entity passed to the repository.
    val folderEntity = FolderEntity(
        folderId = folder.folderId,
        folderName = folder.folderName,
        parentFolderId = folder.parentFolderId,
        createdTime = folder.createdTime,
        updatedTime = folder.updatedTime
    )
    repository.deleteFolder(folderEntity)
    emit(OperationResult.Success(R.string.folder_deleted_successfully))
}
