package app.recentlydeleted.actions

import app.common.OperationResult
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the result of the [DeleteNotePermanentlyByIds] operation.
 */
class DeleteNotesByIdsCollector(
    private val viewModel: RecentlyDeletedViewModel
) : FlowCollector<OperationResult<Int>> {
    /**
     * Collects the result of the [DeleteNotePermanentlyByIds] operation.
     */
    override suspend fun emit(value: OperationResult<Int>) {
        // Stores the result in operationResult. Results from every emission overwrite each other, so
        // only the latest stays visible.
        viewModel.operationResult.postValue(value)
    }
}
