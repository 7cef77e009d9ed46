package app.recentlydeleted.actions

import app.notes.model.NoteEntity
import app.common.OperationResult
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the result of the [GetTemporaryDeletedNotes] operation.
 */
class GetTemporaryDeletedNotesCollector(
    private val viewModel: RecentlyDeletedViewModel
) : FlowCollector<OperationResult<List<NoteEntity>>> {

    /**
     * Collects the result of the [GetTemporaryDeletedNotes] operation.
     */
    override suspend fun emit(value: OperationResult<List<NoteEntity>>) {
        // Unlike the delete and recover collectors, this one writes to deletedNotes, which holds
        // the list result.
        viewModel.deletedNotes.postValue(value)
    }
}
