/*
 * Permanently deletes the notes whose ids were passed in: it emits Loading, hands the whole id
 * list to the note store in one call, then emits Success with the message string resource id.
 */
package app.notes.folder

import app.common.OperationResult
import com.fenvevan.notes.R
import kotlinx.coroutines.flow.FlowCollector

class DeleteNotePermanentlyByIds(
    private val repository: RecentlyDeletedNoteRepository,
    private val noteIds: List<Long>

) : suspend (FlowCollector<OperationResult<Int>>) -> Unit {

    override suspend operator fun invoke(
        onResult: FlowCollector<OperationResult<Int>>
    ) {
        onResult.emit(OperationResult.Loading())
        repository.noteStore.deleteNotesByIds(noteIds)
        onResult.emit(OperationResult.Success(R.string.selected_notes_deleted_successfully))
    }
}
