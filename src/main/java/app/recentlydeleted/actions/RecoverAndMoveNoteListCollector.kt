package app.recentlydeleted.actions

import app.notes.result.OperationResult
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the result of the [RecoverAndMoveNoteList] operation.
 */
class RecoverAndMoveNoteListCollector(
    private val viewModel: RecentlyDeletedViewModel
) : FlowCollector<OperationResult> {
    override suspend fun emit(value: OperationResult) {
        // Overwrites selectedCount with each result the block emits.
        viewModel.selectedCount.value = value
    }
}
