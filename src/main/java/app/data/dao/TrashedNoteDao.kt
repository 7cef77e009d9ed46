package app.data.dao

import app.notes.model.NoteEntity
import kotlinx.coroutines.flow.Flow

/**
 * Suspend-style methods take a continuation and return Object, while getAllNotes returns an
 * observable stream. getNoteContent has no continuation, so it runs synchronously on the caller's
 * thread.
 */
interface TrashedNoteDao {
    suspend fun deleteAllNotes()

    suspend fun deleteNote(note: NoteEntity)

    suspend fun deleteNotesByIds(list: List<Long>)

    fun getAllNotes(): Flow<List<NoteEntity>>

    suspend fun getNoteById(noteId: Long): NoteEntity

    /**
     * The name of the folder with this id, or null when there is no such folder.
     */
    fun getNoteContent(folderId: Long): String?

    /**
     * Purges the trash: deletes the notes whose deletedTime lies more than maxAge before now.
     */
    suspend fun softDeleteNoteAt(now: Long, maxAge: Long)

    /**
     * Restores the notes with these ids out of the trash into the folder folderId.
     */
    suspend fun softDeleteNotes(list: List<Long>, folderId: Long)

    suspend fun updateNote(note: NoteEntity)
}
