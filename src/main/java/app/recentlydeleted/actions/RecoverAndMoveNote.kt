package app.recentlydeleted.actions

import app.notes.model.NoteEntity
import app.notes.folder.RecoverAndMoveNoteSuspend
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel
import kotlinx.coroutines.flow.flow

/**
 * Recovers a note from the trash and moves it to the selected folder.
 *
 * @see RecoverAndMoveNoteCollector
 * @see RecentlyDeletedViewModel
 * @see OperationResult
 */

class RecoverAndMoveNote(
    private val viewModel: RecentlyDeletedViewModel,
    private val note: NoteEntity,
    private val folderId: Long
) {
    /**
     * Recovers a note from the trash and moves it to a selected folder.
     *
     * @see RecentlyDeletedViewModel
     */
    suspend operator fun invoke() {
        // The note, the target folderId and the repository are handed to the block in that order.
        // Recovery and the move both happen inside that block.
        flow(
            RecoverAndMoveNoteSuspend(note, folderId, viewModel.repository)
        ).collect(RecoverAndMoveNoteCollector(viewModel))
    }
}
