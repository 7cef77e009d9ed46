package app.recentlydeleted.actions

import androidx.lifecycle.viewModelScope
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel
import kotlinx.coroutines.launch

/**
 * Deletes all notes permanently.
 *
 * @see DeleteAllNotesFlow
 * @see DeleteAllNotesCollector
 * @see RecentlyDeletedViewModel
 */
class DeleteAllNotesPermanently(
    private val viewModel: RecentlyDeletedViewModel
) {
    /**
     * Invokes the delete all notes flow.
     *
     * @see DeleteAllNotesFlow
     * @see RecentlyDeletedViewModel
     */
    operator fun invoke() {
        // Runs on the IO dispatcher inside the view model scope, so the delete stops
        // if the view model is cleared. Callers return at once, before it finishes.
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.io()) {
            // A new flow object is built for each call, so repeated calls never share collector
            // state.
            DeleteAllNotesFlow(viewModel).invoke()
        }
    }
}
