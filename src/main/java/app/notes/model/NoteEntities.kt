package app.notes.model

// Kotlin callers build and copy the Java entities with named arguments: these are the forms they
// call, with the defaults that NoteEntity's mask constructor and copy$default apply.

fun NoteEntity(
    noteContent: String, isPinned: Boolean = false, parentFolderId: Long = -1L,
    createdTime: Long = System.currentTimeMillis(), updatedTime: Long = System.currentTimeMillis()
) = NoteEntity(0L, noteContent, isPinned, parentFolderId, createdTime, updatedTime, false, 0L)

/**
 * Each parameter defaults to the current value, so note.copy(isPinned = true) changes only the pin
 * flag.
 */
fun NoteEntity.copy(
    noteId: Long = this.noteId, noteContent: String = this.noteContent, isPinned: Boolean = this.isPinned,
    parentFolderId: Long = this.parentFolderId, createdTime: Long = this.createdTime,
    updatedTime: Long = this.updatedTime, isDeleted: Boolean = this.isDeleted, deletedTime: Long = this.deletedTime
) = NoteEntity(noteId, noteContent, isPinned, parentFolderId, createdTime, updatedTime, isDeleted, deletedTime)

/**
 * The two time defaults are separate clock reads, so createdTime and updatedTime can differ by a
 * millisecond.
 */
fun FolderEntity(
    folderName: String, parentFolderId: Long, folderId: Long = 0L,
    createdTime: Long = System.currentTimeMillis(), updatedTime: Long = System.currentTimeMillis()
) = FolderEntity(folderId, folderName, parentFolderId, createdTime, updatedTime)
