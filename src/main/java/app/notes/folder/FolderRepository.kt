/*
 * Keeps the folder tree and its notes in step through the folder and note DAOs, with each folder
 * linked to its parent by parentFolderId. The recursive methods fetch one level per DAO call,
 * going down to children or up to parents. Methods that change data return OperationResult.Success
 * holding a string resource id for the user message. The Flow-returning methods are cold: their
 * work starts only when a caller collects them, and it runs again on each collection.
 */
package app.notes.folder

import app.folder.model.FolderItem
import app.data.dao.FolderDao
import app.data.dao.NoteDao
import app.data.dao.softDeleteNote
import app.notes.model.FolderEntity
import app.notes.model.FolderNode
import app.notes.model.NoteEntity
import app.notes.model.copy
import app.common.OperationResult
import com.fenvevan.notes.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import model.NoteSearchItem

class FolderRepository(val noteDao: NoteDao, val folderDao: FolderDao) {

    val loadingDelayMillis = 100L

    suspend fun insertFolder(folderName: String, parentFolderId: Long): OperationResult<Int> {
        // The folderId is 0, as in copyNote, so the insert makes a new row. The two separate clock
        // reads can make updatedTime a millisecond later than createdTime.
        val folderEntity  = FolderEntity(folderId = 0, folderName = folderName, parentFolderId = parentFolderId, createdTime = System.currentTimeMillis(), updatedTime = System.currentTimeMillis())
        folderDao.insertFolder(folderEntity)
        return OperationResult.Success(R.string.folder_created_successfully)
    }

    /**
     * Builds the tree depth first, one child query per node. When a folderNode is passed,
     * folderEntity is ignored and children are appended, so calling this twice on one node doubles
     * its children. Example: A holds B and C, and B holds D; the result is A[B[D], C].
     */
    suspend fun makeFolderTree(folderEntity: FolderEntity, folderNode: FolderNode<FolderEntity>?): FolderNode<FolderEntity> {

        val node = folderNode ?: FolderNode(folderEntity)
        node.children.addAll(folderDao.getFoldersByParentId(node.value.folderId).map { FolderNode(it) })

        for (child in node.children){
            makeFolderTree(child.value, child)
        }
        return node
    }

    /**
     * Climbs from parentFolderId toward the root and collects ids nearest first. Example: folder 7
     * sits in 3, which sits at the top, so passing 3 gives [3]. An entry id of -1 returns the list
     * unchanged, but climbing also stops at any parent id of 0 or below.
     */
    suspend fun fetchParentIdList(parentFolderIdList: MutableList<Long>, parentFolderId: Long): List<Long>{

        if (parentFolderId == -1L){
            return parentFolderIdList
        }

        val parent = folderDao.getFolderDetails(parentFolderId)
        parentFolderIdList.add(parent.folderId)
        if (parent.parentFolderId > 0){
            fetchParentIdList(parentFolderIdList, parent.parentFolderId )
        }
        return parentFolderIdList
    }

    /**
     * Has no -1 guard, so the starting id must exist. Names come nearest first and the outermost
     * folder comes last.
     */
    suspend fun fetchBreadcrumb(folderNameList: MutableList<String>, parentFolderId: Long): List<String>{
        val parent = folderDao.getFolderDetails(parentFolderId)
        folderNameList.add(parent.folderName)
        if (parent.parentFolderId > 0){
            fetchBreadcrumb(folderNameList, parent.parentFolderId )
        }
        return folderNameList
    }

    suspend fun renameFolder(folder: FolderItem, newText: String): OperationResult<Int> {
        // Only the name and updatedTime change; the id, parent and createdTime are carried over
        // from the item.
        val folderEntity = FolderEntity(folderId = folder.folderId, folderName = newText, parentFolderId = folder.parentFolderId, createdTime = folder.createdTime, updatedTime = System.currentTimeMillis())
        folderDao.updateFolder(folderEntity)
        return OperationResult.Success(R.string.folder_renamed_successfully)
    }
    /**
     * Deletes post-order: descendants first, then this folder's row, then a soft delete of its
     * notes. Each level stamps its own time.
     */
    suspend fun deleteFolder(folder: FolderEntity){
        val children = folderDao.getFoldersByParentId(folder.folderId)
        for (child in children){
            deleteFolder(child)
        }
        folderDao.deleteFolder(folder)
        noteDao.softDeleteNotesInFolder(folder.folderId, System.currentTimeMillis())
    }
    suspend fun togglePin(noteEntity: NoteEntity, pinned: Boolean): OperationResult<Int> {
        // Only isPinned changes; updatedTime is left as it was.
        val temp = noteEntity.copy(isPinned = pinned)
        noteDao.updateNote(temp)
        return OperationResult.Success( if (pinned) R.string.note_pinned_successfully else R.string.note_unpinned_successfully)
    }

    suspend fun deleteNote(noteEntity: NoteEntity): OperationResult<Int> {
        // This is a soft delete, so the row stays in the table.
        noteDao.softDeleteNote(noteEntity.noteId)
        return OperationResult.Success(R.string.note_deleted_successfully)
    }

    suspend fun moveNote(
        noteEntity: NoteEntity,
        newFolderId: Long
    ): OperationResult<Int> {
        val temp = noteEntity.copy(parentFolderId = newFolderId)
        noteDao.updateNote(temp)
        return OperationResult.Success(R.string.note_moved_successfully)
    }

    suspend fun copyNote(
        noteEntity: NoteEntity,
        newFolderId: Long
    ): OperationResult<Int> {
        // noteId 0 makes the insert produce a new row: the source id would replace the original.
        val newNote = noteEntity.copy(noteId = 0L, parentFolderId = newFolderId, createdTime = System.currentTimeMillis(), updatedTime = System.currentTimeMillis())
        noteDao.insertNote(newNote)
        return OperationResult.Success(R.string.note_coped_successfully)
    }

    /**
     * Needs node.children already filled, for example by makeFolderTree; otherwise only the top
     * folder and its notes are copied. The id returned by the insert becomes the parent of the
     * copied notes and subfolders. Copied notes keep only content, pin state and parent, and every
     * other field takes the NoteEntity defaults.
     */
    suspend fun copyFolderAndItsContent(node: FolderNode<FolderEntity>, newParentId: Long) {
        val newId = folderDao.insertFolder(FolderEntity(folderId = 0, folderName = node.value.folderName, parentFolderId = newParentId, createdTime = System.currentTimeMillis(), updatedTime = System.currentTimeMillis()))

        val notes = noteDao.getNotesByFolderId(node.value.folderId)
        notes.forEach { orgNote ->
           noteDao.insertNote(NoteEntity(noteContent = orgNote.noteContent, isPinned = orgNote.isPinned, parentFolderId = newId))
        }
        for (item in node.children) {
            copyFolderAndItsContent(item, newId)
        }
    }

    suspend fun getFolderById(folderId: Long) = folderDao.getFolderDetails(folderId)

    suspend fun updateFolder(folderEntity: FolderEntity) = folderDao.updateFolder(folderEntity)

    fun observeSubFolders(folderId: Long) = folderDao.observeSubFolders(folderId)

    /**
     * Each observeNotes variant watches the same folder and differs only in the sort order of its
     * DAO query.
     */
    fun observeNotesByIdDesc(folderId: Long) = noteDao.observeNotesByIdDesc(folderId)

    fun observeNotesByCreatedAsc(folderId: Long) = noteDao.observeNotesByCreatedAsc(folderId)

    fun observeNotesByCreatedDesc(folderId: Long) = noteDao.observeNotesByCreatedDesc(folderId)

    fun observeNotesByUpdatedDesc(folderId: Long) = noteDao.observeNotesByUpdatedDesc(folderId)

    fun observeNotesByUpdatedAsc(folderId: Long) = noteDao.observeNotesByUpdatedAsc(folderId)

    /** The "Folders" and "Notes" sections of a folder, live, in the saved sort order. */
    fun parentBlockItems(folderId: Long): Flow<OperationResult<SectionWithItems>> = channelFlow { ParentBlockItemFlowLambda(this@FolderRepository, folderId)(this) }

    fun copyFolderAndItsContent(folder: FolderItem, targetFolderId: Long): Flow<OperationResult<Int>> = copyFolder(this, folder, targetFolderId)

    fun deleteFolderItem(folder: FolderItem): Flow<OperationResult<Int>> = deleteFolder(this, folder)

    /**
     * Nothing moves until the flow is collected, and each collection runs the move again.
     */
    fun moveFolder(folder: FolderItem, targetFolderId: Long): Flow<OperationResult<Int>> = flow { MoveFolderLambda(this@FolderRepository, targetFolderId, folder)(this) }

    fun fetchParentFolderId(folderId: Long): Flow<Long> = flow { FetchParentFolderIdLambda(this@FolderRepository, folderId)(this) }

    /** Notes whose text holds the query, live; a blank query finds none. */
    fun searchNotes(query: String): Flow<List<NoteSearchItem>> =
        if (query.isBlank()) flow { EmptySearchResultLambda(this) } else SearchNotesFlow(noteDao.searchNotes(query), query)
}
