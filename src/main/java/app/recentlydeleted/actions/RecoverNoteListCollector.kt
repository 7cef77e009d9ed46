/*
 * Passes each OperationResult<Int> that RecoverNoteList collects from recoverNoteList into the
 * view model's operationResult, which the other delete and recover collectors share.
 */
package app.recentlydeleted.actions

import app.common.OperationResult
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel
import kotlinx.coroutines.flow.FlowCollector

class RecoverNoteListCollector(
    private val viewModel: RecentlyDeletedViewModel
) : FlowCollector<OperationResult<Int>> {
    override suspend fun emit(value: OperationResult<Int>) {
        // Writes each result into operationResult, replacing the one before.
        viewModel.operationResult.postValue(value)
    }
}
