package app.recentlydeleted.actions

import app.notes.folder.RecoverAndMoveNoteListSuspend
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel
import kotlinx.coroutines.flow.flow

/**
 * Recovers multiple notes from the trash and moves them to a selected folder.
 *
 * @see RecoverAndMoveNoteListCollector
 * @see RecentlyDeletedViewModel
 * @see OperationResult
 */
class RecoverAndMoveNoteList(
    private val viewModel: RecentlyDeletedViewModel,
    private val noteIds: List<Long>,
    private val folderId: Long
) {
    /**
     * Recovers notes from the trash and moves them to a selected folder.
     *
     * @see RecentlyDeletedViewModel
     */
    suspend operator fun invoke() {
        // The repository comes first here, unlike RecoverAndMoveNoteSuspend, which takes the note
        // first. Keep this argument order when editing either call.
        flow(
            RecoverAndMoveNoteListSuspend(viewModel.repository, noteIds, folderId)
        ).collect(RecoverAndMoveNoteListCollector(viewModel))
    }
}
