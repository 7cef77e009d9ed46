package app.recentlydeleted.actions

import app.notes.model.NoteEntity
import app.notes.folder.DeleteNotePermanently as DeleteNotePermanentlySuspend
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel
import kotlinx.coroutines.flow.flow

/**
 * Deletes a note permanently.
 *
 * @see DeleteNoteCollector
 * @see RecentlyDeletedViewModel
 */
class DeleteNotePermanently(
    private val viewModel: RecentlyDeletedViewModel,
    private val note: NoteEntity
) {
    /**
     * Invokes the delete note flow.
     *
     * @see RecentlyDeletedViewModel
     * @see NoteEntity
     */
    suspend operator fun invoke() {
        // Deletion of this note starts only when collect runs. The call suspends until every
        // result has been passed to the collector.
        flow(
            DeleteNotePermanentlySuspend(viewModel.repository, note)
        ).collect(DeleteNoteCollector(viewModel))
    }
}
