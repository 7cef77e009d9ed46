package app.recentlydeleted.actions

import app.notes.folder.RecoverNoteListContinuation
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel
import kotlinx.coroutines.flow.flow

/**
 * Recovers a list of notes from the trash.
 *
 * @see RecentlyDeletedViewModel
 */
class RecoverNoteList(
    private val viewModel: RecentlyDeletedViewModel,
    private val noteIds: List<Long>
) {
    /**
     * Recovers the notes with the given ids, suspending until every result has been collected.
     */
    suspend operator fun invoke() {
        // The ids go before the repository. An empty list is passed through as it is.
        flow(
            RecoverNoteListContinuation(noteIds, viewModel.repository)
        ).collect(RecoverNoteListCollector(viewModel))
    }
}
