package app.recentlydeleted.actions

import app.notes.result.OperationResult
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the result of the [GetTemporaryDeletedNotes] operation.
 */
class GetTemporaryDeletedNotesCollector(
    private val viewModel: RecentlyDeletedViewModel
) : FlowCollector<OperationResult> {

    /**
     * Collects the result of the [GetTemporaryDeletedNotes] operation.
     */
    override suspend fun emit(value: OperationResult) {
        // Unlike the delete and recover collectors, this one writes to deletedNotes, which holds
        // the list result.
        viewModel.deletedNotes.value = value
    }
}
