package app.data.dao

/**
 * Moves a note into the trash: isDeleted = 1 and deletedTime, by default now (the soft delete
 * that NoteDao declares as updateNoteModifiedTime).
 */
suspend fun NoteDao.softDeleteNote(noteId: Long, deletedTime: Long = System.currentTimeMillis()) =
    updateNoteModifiedTime(noteId, deletedTime)
