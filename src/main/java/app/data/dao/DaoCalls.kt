package app.data.dao

/**
 * Moves a note into the trash: isDeleted = 1 and deletedTime, by default now.
 */
suspend fun NoteDao.softDeleteNote(noteId: Long, deletedTime: Long = System.currentTimeMillis()) =
    trashNote(noteId, deletedTime)
