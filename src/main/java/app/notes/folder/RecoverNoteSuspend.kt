/*
 * Recovers one trashed note where it was. It emits Loading, saves a copy marked as not deleted,
 * then emits Success with a string resource id.
 */
package app.notes.folder

import app.common.OperationResult
import app.notes.model.NoteEntity
import app.notes.model.copy
import com.fenvevan.notes.R
import kotlinx.coroutines.flow.FlowCollector

class RecoverNoteSuspend(private val note: NoteEntity,
                         private val repository: RecentlyDeletedNoteRepository) : suspend (FlowCollector<OperationResult<Int>>) -> Unit {

    override suspend operator fun invoke(flowCollector: FlowCollector<OperationResult<Int>>) {
        flowCollector.emit(OperationResult.Loading())
        // The old parent is kept only if getFolderName finds a name for it. For example, parent 7
        // with a null name becomes -1, while a named folder 7 stays 7.
        val newNote = note.copy(
            isDeleted = false, parentFolderId = if (repository.noteStore.getFolderName(note.parentFolderId) == null) -1 else note.parentFolderId,
            deletedTime = 0
        )
        repository.noteStore.updateNote(newNote)
        flowCollector.emit(OperationResult.Success(R.string.note_recovered_successfully))
    }
}
