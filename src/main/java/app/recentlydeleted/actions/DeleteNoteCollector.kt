package app.recentlydeleted.actions

import app.common.OperationResult
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the result of the [DeleteNotePermanently] operation.
 */
class DeleteNoteCollector(
    private val viewModel: RecentlyDeletedViewModel
) : FlowCollector<OperationResult<Int>> {
    /**
     * Collects the result of the [DeleteNotePermanently] operation.
     */
    override suspend fun emit(value: OperationResult<Int>) {
        // The result goes into operationResult, which the other delete and recover collectors also
        // write. Whichever finishes last wins.
        viewModel.operationResult.postValue(value)
    }
}
