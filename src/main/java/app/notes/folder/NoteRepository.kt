/*
 * Holds one current note in memory and writes notes through the note DAO, returning one-shot
 * events that carry string resource ids for user messages. noteEntity must be assigned before any
 * method other than deleteNote runs, or reading it throws UninitializedPropertyAccessException.
 * Copy, move and pin reload noteEntity from the DAO by its own id afterwards, and saveNote inserts
 * or updates it, so the in-memory note tracks the stored row.
 */
package app.notes.folder

import app.config.HtmlTextUtils
import app.data.dao.NoteDao
import app.data.dao.softDeleteNote
import app.notes.model.NoteEntity
import app.notes.model.copy
import com.fenvevan.notes.R
import extension.Event
import org.jsoup.Jsoup

class NoteRepository(
    private val noteDao: NoteDao,
) {

    // ---------- State ----------
    lateinit var noteEntity: NoteEntity

    // ---------- Notes ----------

    suspend fun copyNote(note: NoteEntity, parentFolderId: Long): Event<Int> {
        // The copy drops the source note's id and takes fresh timestamps before being inserted
        // under the target folder.
        val copyNote = note.copy(
            noteId = 0L,
            parentFolderId = parentFolderId,
            createdTime = System.currentTimeMillis(),
            updatedTime = System.currentTimeMillis()
        )
        noteDao.insertNote(copyNote)
        noteEntity = noteDao.getNoteById(noteEntity.noteId)
        return Event(R.string.note_coped_successfully)
    }

    suspend fun deleteEmptyNote(): Event<Int> {
        // A note that has no id yet has no row, so nothing is deleted and Event(0) is returned.
        if (noteEntity.noteId <= 0) {
            return Event(0)
        }
        noteDao.deleteNote(noteEntity)
        return Event(R.string.empty_note_deleted_successfully)
    }

    suspend fun deleteNote(note: NoteEntity): Event<Int> {
        // Soft delete by id only, unlike deleteEmptyNote, which passes the whole entity to the
        // DAO's deleteNote.
        noteDao.softDeleteNote(noteId = note.noteId)
        return Event(R.string.note_deleted_successfully)
    }

    suspend fun moveNote(note: NoteEntity, parentFolderId: Long): Event<Int> {
        val moveNote = note.copy(
            parentFolderId = parentFolderId
        )
        noteDao.updateNote(moveNote)
        noteEntity = noteDao.getNoteById(noteEntity.noteId)
        return Event(R.string.note_moved_successfully)
    }

    suspend fun saveNote(html: String): Boolean {

        // Extract plain text to check if note is meaningful
        val plainText = if (html.isNotEmpty()) {
            Jsoup.parse(html).text().trim()
        } else ""

        // Check if this is a new note
        val isNewNote = noteEntity.noteId <= 0

        // Create/update note if it has content OR already exists
        if (plainText.isEmpty() && isNewNote) {
            return false
        }

        // Unchanged content skips the write and leaves updatedTime as it was.
        if (html == noteEntity.noteContent)
            return false

        // Save or update note
        noteEntity = noteEntity.copy(
            noteContent = html,
            updatedTime = System.currentTimeMillis()
        ).also { updatedNote ->
            if (updatedNote.noteId != 0L) {
                noteDao.updateNote(updatedNote)
                noteEntity = noteDao.getNoteById(updatedNote.noteId)
                // Indexing runs on the reloaded row, so it sees what the DAO stored.
                HtmlTextUtils.indexNote(noteEntity)
                return false
            } else {
                val noteId = noteDao.insertNote(updatedNote)
                noteEntity = noteDao.getNoteById(noteId)
                HtmlTextUtils.indexNote(noteEntity)
                return true
            }
        }
    }

    suspend fun togglePin(note: NoteEntity, isPinned: Boolean): Event<Int> {
        val pinNote = note.copy(
            isPinned = isPinned
        )
        noteDao.updateNote(pinNote)
        noteEntity = noteDao.getNoteById(noteEntity.noteId)
        // For example, isPinned false picks the unpinned message whatever the note's earlier pin
        // state was.
        return Event(
            if (isPinned) R.string.note_pinned_successfully
            else R.string.note_unpinned_successfully
        )
    }
}
