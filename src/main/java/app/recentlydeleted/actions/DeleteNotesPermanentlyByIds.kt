package app.recentlydeleted.actions

import app.notes.folder.DeleteNotePermanentlyByIds
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel
import kotlinx.coroutines.flow.flow

/**
 * Deletes notes permanently by ids.
 *
 * @see DeleteNotesByIdsCollector
 * @see RecentlyDeletedViewModel
 */
class DeleteNotesPermanentlyByIds(
    private val viewModel: RecentlyDeletedViewModel,
    private val noteIds: List<Long>
) {
    /**
     * Invokes the delete notes by ids flow.
     */
    suspend operator fun invoke() {
        // The ids are passed to the block unchanged. Any handling of an empty or duplicate list is
        // left to that block.
        flow(
            DeleteNotePermanentlyByIds(viewModel.repository, noteIds)
        ).collect(DeleteNotesByIdsCollector(viewModel))
    }

}
