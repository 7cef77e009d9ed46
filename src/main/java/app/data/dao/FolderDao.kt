package app.data.dao

import app.folder.model.FolderItem
import app.notes.model.FolderEntity
import kotlinx.coroutines.flow.Flow

/**
 * Persistence operations for folders. Suspending methods return Object and deliver their result
 * through the trailing Continuation.
 */
interface FolderDao {

    suspend fun getFoldersByParentId(parentFolderId: Long): List<FolderEntity>

    suspend fun insertFolder(folderEntity: FolderEntity): Long

    suspend fun deleteFolder(folderEntity: FolderEntity)

    suspend fun updateFolder(folderEntity: FolderEntity)

    suspend fun getFolderDetails(folderId: Long): FolderItem?

    suspend fun getSubFoldersWithDetails(folderId: Long): List<FolderItem>

    /**
     * Emits the sorted child list again whenever the folder or note table changes.
     */
    fun observeSubFolders(folderId: Long): Flow<List<FolderItem>>

}
