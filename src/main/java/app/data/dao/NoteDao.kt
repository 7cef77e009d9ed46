package app.data.dao

import app.notes.model.NoteEntity
import kotlinx.coroutines.flow.Flow
import model.NoteSearchItem

interface NoteDao : NotesListingDao {

    suspend fun insertNote(noteEntity: NoteEntity): Long

    suspend fun getNotesByFolderId(folderId: Long): List<NoteEntity>

    fun observePinnedNotes(folderId: Long): Flow<List<NoteEntity>>

    fun observeNotesInFolder(folderId: Long): Flow<List<NoteEntity>>

    fun observeTrashedNotes(folderId: Long): Flow<List<NoteEntity>>

    fun observeNotesSortedByTitle(folderId: Long): Flow<List<NoteEntity>>

    fun observeRecentNotes(folderId: Long): Flow<List<NoteEntity>>

    fun searchNotes(query: String): Flow<List<NoteSearchItem>>

    suspend fun getNoteById(noteId: Long): NoteEntity

    suspend fun deleteNote(noteEntity: NoteEntity)

    suspend fun updateNote(noteEntity: NoteEntity)

    /**
     * Moves a note into the trash: isDeleted = 1 and deletedTime, by default now.
     */
    suspend fun softDeleteNote(noteId: Long, deletedTime: Long = System.currentTimeMillis())

    suspend fun softDeleteNotesInFolder(folderId: Long, deletedTime: Long)
}
