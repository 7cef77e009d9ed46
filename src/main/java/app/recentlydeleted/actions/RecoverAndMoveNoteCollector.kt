package app.recentlydeleted.actions

import app.common.OperationResult
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the result of the [RecoverAndMoveNote] operation.
 */
class RecoverAndMoveNoteCollector(
    private val viewModel: RecentlyDeletedViewModel
) : FlowCollector<OperationResult<Int>> {
    /**
     * Collects the result of the [RecoverAndMoveNote] operation.
     */
    override suspend fun emit(value: OperationResult<Int>) {
        // The recover-and-move result lands in operationResult, the same value the delete and
        // recover actions use. Observers cannot tell which action produced it.
        viewModel.operationResult.postValue(value)
    }
}
