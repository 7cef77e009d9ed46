package app.recentlydeleted.actions

import app.notes.folder.DeleteAllNotesPermanently as DeleteAllNotesPermanentlySuspend
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel
import kotlinx.coroutines.flow.flow

/**
 * Deletes all notes permanently.
 *
 * @see DeleteAllNotesPermanently
 * @see DeleteAllNotesCollector
 * @see RecentlyDeletedViewModel
 */
class DeleteAllNotesFlow(
    private val viewModel: RecentlyDeletedViewModel
) {
    /**
     * Invokes the delete all notes flow.
     *
     * @see DeleteAllNotesPermanently
     */
    suspend operator fun invoke() {
        // The flow is cold: nothing is deleted until collect runs, and collect suspends until the
        // block finishes.
        flow(
            DeleteAllNotesPermanentlySuspend(viewModel.repository)
        ).collect(DeleteAllNotesCollector(viewModel))
    }
}
