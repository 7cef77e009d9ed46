package app.notes.folder

import app.notes.model.copy
import app.common.OperationResult
import com.fenvevan.notes.R
import kotlinx.coroutines.flow.flow

/**
 * Restores all notes (identified by [noteIds]) from the recently-deleted bin.
 *
 * Before restoring each note it checks whether the note's original parent folder
 * still exists. If it does not, the note is restored to the root folder (ID = -1) instead.
 *
 * Emits:
 *   - [OperationResult.Loading]                              on start
 *   - [OperationResult.Success] (message string resource)    on completion
 */
fun recoverNoteList(
    repository: RecentlyDeletedNoteRepository, noteIds: List<Long>
) = flow {
    emit(OperationResult.Loading())
    // An empty list emits Loading then Success with nothing changed.
    for (noteId in noteIds) {
        val note = repository.noteStore.getNoteById(noteId)
        // Check if the note's original parent folder still exists
        val targetFolderId = if (repository.noteStore.getFolderName(note.parentFolderId) != null) {
            note.parentFolderId          // parent exists – restore to original folder
        } else {
            -1L                          // parent gone   – restore to root
        }
        // Notes are restored one at a time, so a failure partway leaves earlier notes already
        // moved out of the bin.
        repository.noteStore.updateNote(note.copy(parentFolderId = targetFolderId, isDeleted = false, deletedTime = 0))
    }
    emit(OperationResult.Success(R.string.selected_notes_recovered_successfully))
}
