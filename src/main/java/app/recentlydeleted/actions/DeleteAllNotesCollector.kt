package app.recentlydeleted.actions

import app.common.OperationResult
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the result of the [DeleteAllNotesPermanently] operation.
 */
class DeleteAllNotesCollector(
    private val viewModel: RecentlyDeletedViewModel
) : FlowCollector<OperationResult<Int>> {
    /**
     * Collects the result of the [DeleteAllNotesPermanently] operation.
     */
    override suspend fun emit(value: OperationResult<Int>) {
        // Writes the result into operationResult, so observers of that value learn the outcome. Each
        // emitted result replaces the previous one.
        viewModel.operationResult.postValue(value)
    }
}
