/*
 * Declares the folder persistence contract in Kotlin-suspend form. Each one-shot method takes a
 * Continuation and returns Object, so Kotlin callers see suspend functions, while
 * observeSubFolders returns a Flow of sub-folder lists instead.
 */
package app.data.dao;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.notes.model.FolderEntity;
import app.folder.model.FolderItem;

import java.util.List;

public interface FolderDao {

    Object getFoldersByParentId(long parentFolderId, Continuation<? super List<FolderEntity>> continuation);

    Object insertFolder(FolderEntity folderEntity, Continuation<? super Long> continuation);

    Object deleteFolder(FolderEntity folderEntity, Continuation<? super Unit> continuation);

    Object updateFolder(FolderEntity folderEntity, Continuation<? super Unit> continuation);

    Object getFolderDetails(long folderId, Continuation<? super FolderItem> continuation);

    Object getSubFoldersWithDetails(long folderId, Continuation<? super List<FolderItem>> continuation);

    Flow<List<FolderItem>> observeSubFolders(long folderId);

}
