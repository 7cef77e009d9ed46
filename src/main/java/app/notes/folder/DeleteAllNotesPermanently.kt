/*
 * Clears all trashed notes when invoked with a flow collector: it emits Loading, has the
 * repository's note store delete every trashed note, then emits Success holding the confirmation
 * string resource id.
 */
package app.notes.folder

import app.common.OperationResult
import com.fenvevan.notes.R
import kotlinx.coroutines.flow.FlowCollector

class DeleteAllNotesPermanently(
    private val repository: RecentlyDeletedNoteRepository

) : suspend (FlowCollector<OperationResult<Int>>) -> Unit {

    override suspend operator fun invoke(
        onResult: FlowCollector<OperationResult<Int>>
    ) {
        onResult.emit(OperationResult.Loading())
        repository.noteStore.deleteAllTrashedNotes()
        onResult.emit(OperationResult.Success(R.string.recently_deleted_cleared_successfully))
    }
}
