package app.recentlydeleted.actions

import com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes all notes permanently.
 *
 * @see DeleteAllNotesFlow
 * @see DeleteAllNotesCollector
 * @see RecentlyDeletedViewModel
 */
class DeleteAllNotesPermanently(
    private val viewModel: RecentlyDeletedViewModel
) : suspend (CoroutineScope) -> Unit {
    /** Runs as the body of the coroutine that the screen launches. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Invokes the delete all notes flow.
     *
     * @see DeleteAllNotesFlow
     * @see RecentlyDeletedViewModel
     */
    suspend operator fun invoke() {
        // Runs in the coroutine its caller launched in the view model scope on the notes source's
        // IO context, so the delete stops if the view model is cleared.
        // A new flow object is built for each call, so repeated calls never share collector
        // state.
        DeleteAllNotesFlow(viewModel).invoke()
    }
}
