/*
 * Forwards each OperationResult<Int> that RecoverAndMoveNoteList collects into the view model's
 * operationResult, the same value the delete and recover collectors post to.
 */
package app.recentlydeleted.actions

import app.common.OperationResult
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel
import kotlinx.coroutines.flow.FlowCollector

class RecoverAndMoveNoteListCollector(
    private val viewModel: RecentlyDeletedViewModel
) : FlowCollector<OperationResult<Int>> {
    override suspend fun emit(value: OperationResult<Int>) {
        // Overwrites operationResult with each result the block emits.
        viewModel.operationResult.postValue(value)
    }
}
