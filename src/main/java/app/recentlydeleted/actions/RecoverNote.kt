package app.recentlydeleted.actions

import app.notes.model.NoteEntity
import app.notes.folder.RecoverNoteSuspend
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel
import kotlinx.coroutines.flow.flow

/**
 * Recovers a note from the trash.
 *
 * @see RecoverNoteCollector
 * @see RecentlyDeletedViewModel
 */
class RecoverNote(
    private val viewModel: RecentlyDeletedViewModel,
    private val note: NoteEntity
) {
    /**
     * Invokes the recover note flow.
     *
     * @see RecentlyDeletedViewModel
     * @see NoteEntity
     */
    suspend operator fun invoke() {
        // Recovery runs only during collect. The note is passed before the repository, the reverse
        // of the delete calls.
        flow(
            RecoverNoteSuspend(note, viewModel.repository)
        ).collect(RecoverNoteCollector(viewModel))
    }
}
