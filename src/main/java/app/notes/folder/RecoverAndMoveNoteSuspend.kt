/*
 * Recovers one trashed note into a chosen folder. It emits Loading, saves a copy of the note that
 * is undeleted and moved, then emits Success with a string resource id.
 */
package app.notes.folder

import app.common.OperationResult
import app.notes.model.NoteEntity
import app.notes.model.copy
import com.fenvevan.notes.R
import kotlinx.coroutines.flow.FlowCollector

class RecoverAndMoveNoteSuspend(private val note: NoteEntity,
                                private val folderId: Long,
                                private val repository: RecentlyDeletedNoteRepository) : suspend (FlowCollector<OperationResult<Int>>) -> Unit {

    override suspend operator fun invoke(flowCollector: FlowCollector<OperationResult<Int>>) {
        flowCollector.emit(OperationResult.Loading())
        // deletedTime is reset to 0, and the note's old parent is dropped in favour of folderId as
        // given.
        val newNote = note.copy(
            isDeleted = false, parentFolderId = folderId,
            deletedTime = 0
        )
        repository.noteStore.updateNote(newNote)
        flowCollector.emit(OperationResult.Success(R.string.note_recovered_and_moved_successfully))
    }
}
