package app.notes.folder

import app.folder.model.FolderItem
import app.notes.model.FolderEntity
import app.common.OperationResult
import com.fenvevan.notes.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

/**
 * Copies a folder (and its contents) into [targetFolderId].
 * Emits [OperationResult.Loading] while working, then
 * [OperationResult.Success] with a message string resource.
 */
fun copyFolder(
    repository: FolderRepository, folder: FolderItem, targetFolderId: Long
) = flow {
    emit(OperationResult.Loading())
    // The pause length is taken from loadingDelayMillis, so Loading stays visible for that many
    // milliseconds.
    delay(repository.loadingDelayMillis)
    // Rebuilds the stored entity from the list item so the repository gets its own model type.
    val folderEntity = FolderEntity(
        folderId = folder.folderId,
        folderName = folder.folderName,
        parentFolderId = folder.parentFolderId,
        createdTime = folder.createdTime,
        updatedTime = folder.updatedTime
    )
    // The whole subtree is built first so the copy works from one snapshot of nested folders.
    val root = repository.makeFolderTree(folderEntity, null)
    repository.copyFolderAndItsContent(root, targetFolderId)
    emit(OperationResult.Success(R.string.folder_coped_successfully))
}
