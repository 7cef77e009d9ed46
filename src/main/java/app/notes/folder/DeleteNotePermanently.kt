/*
 * Permanently deletes one given note when invoked with a flow collector: it emits Loading, removes
 * that note through the repository's note store, then emits Success holding the message string
 * resource id.
 */
package app.notes.folder

import app.common.OperationResult
import app.notes.model.NoteEntity
import com.fenvevan.notes.R
import kotlinx.coroutines.flow.FlowCollector

class DeleteNotePermanently(
    private val repository: RecentlyDeletedNoteRepository,
    private val note: NoteEntity

) : suspend (FlowCollector<OperationResult<Int>>) -> Unit {

    override suspend operator fun invoke(
        onResult: FlowCollector<OperationResult<Int>>
    ) {
        onResult.emit(OperationResult.Loading())
        repository.noteStore.deleteNote(note)
        onResult.emit(OperationResult.Success(R.string.note_deleted_successfully))
    }
}
