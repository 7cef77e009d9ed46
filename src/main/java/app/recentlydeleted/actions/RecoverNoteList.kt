package app.recentlydeleted.actions

import app.notes.folder.recoverNoteList
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel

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
        // The repository goes before the ids. An empty list is passed through as it is.
        recoverNoteList(viewModel.repository, noteIds).collect(RecoverNoteListCollector(viewModel))
    }
}
