package app.recentlydeleted.actions

import app.common.OperationResult
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the result of the recover note operation.
 */
class RecoverNoteCollector(
    private val viewModel: RecentlyDeletedViewModel
) : FlowCollector<OperationResult<Int>> {
    /**
     * Collects the result of the recover note operation.
     */
    override suspend fun emit(value: OperationResult<Int>) {
        // Publishes the recover result through operationResult, shared with the other actions in
        // this package.
        viewModel.operationResult.postValue(value)
    }
}
