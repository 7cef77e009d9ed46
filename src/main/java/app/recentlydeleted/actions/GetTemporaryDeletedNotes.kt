package app.recentlydeleted.actions

import app.notes.folder.TemporaryDeletedNoteListSuspend
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel
import kotlinx.coroutines.flow.channelFlow

/**
 * Gets deleted notes.
 *
 * @see GetTemporaryDeletedNotes
 * @see GetTemporaryDeletedNotesCollector
 * @see RecentlyDeletedViewModel
 */
class GetTemporaryDeletedNotes(
    private val viewModel: RecentlyDeletedViewModel
) {
    /**
     * Gets deleted notes.
     *
     * @see RecentlyDeletedViewModel
     */
    suspend operator fun invoke() {
        // channelFlow lets the block send values from other coroutines. Collection still suspends
        // until the block and its children complete.
        channelFlow(
            TemporaryDeletedNoteListSuspend(viewModel.repository)
        ).collect(GetTemporaryDeletedNotesCollector(viewModel))
    }
}
