package app.recentlydeleted.actions

import app.notes.result.OperationResult
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the result of the [DeleteAllNotesPermanently] operation.
 */
class DeleteAllNotesCollector(
    private val viewModel: RecentlyDeletedViewModel
) : FlowCollector<OperationResult> {
    /**
     * Collects the result of the [DeleteAllNotesPermanently] operation.
     */
    override suspend fun emit(value: OperationResult) {
        // Writes the result into selectedCount, so observers of that value learn the outcome. Each
        // emitted result replaces the previous one.
        viewModel.selectedCount.value = value
    }
}
