/*
 * Recovers several trashed notes into one folder when invoked with a flow collector. It emits
 * Loading, has the note store recover the given ids into folderId, then emits Success holding a
 * string resource id.
 */
package app.notes.folder

import app.common.OperationResult
import com.fenvevan.notes.R
import kotlinx.coroutines.flow.FlowCollector

class RecoverAndMoveNoteListSuspend(private val repository: RecentlyDeletedNoteRepository,
                                    private val noteIds: List<Long>,
                                    private val folderId: Long) : suspend (FlowCollector<OperationResult<Int>>) -> Unit {

    override suspend operator fun invoke(flowCollector: FlowCollector<OperationResult<Int>>) {
        flowCollector.emit(OperationResult.Loading())
        repository.noteStore.recoverNotesToFolder(noteIds, folderId)
        flowCollector.emit(OperationResult.Success(R.string.selected_notes_recovered_and_moved_successfully))
    }
}
