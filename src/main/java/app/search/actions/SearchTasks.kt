package app.search.actions

import app.notes.model.NoteEntity
import com.fenvevan.notes.search.SearchViewModel
import extension.deliverAfterDelay
import kotlinx.coroutines.CoroutineScope

/** Pause after the last keystroke before a result list is shown; a newer query cancels it. */
const val SEARCH_DEBOUNCE_MILLIS = 300L

/**
 * Runs one query: the notes whose text holds it, latest edit first, posted to the result list for
 * as long as the job runs; a blank query gives an empty list.
 */
class SearchNotesTask(private val viewModel: SearchViewModel, private val query: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collects until the flow completes or the job is cancelled, and each emitted list goes
        // through deliverAfterDelay with the debounce delay. postValue works off the main thread,
        // but if several lists are posted before the main thread runs, only the latest is
        // delivered.
        viewModel.folderRepository.searchNotes(query).collect { list -> deliverAfterDelay(SEARCH_DEBOUNCE_MILLIS, { viewModel.searchResults.postValue(list) }, list) }
    }
}

/** Moves a note to the trash. */
class DeleteNoteTask(private val viewModel: SearchViewModel, private val note: NoteEntity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The repository call finishes before anything is posted, so observers see only its final
        // result.
        viewModel.operationResult.postValue(viewModel.folderRepository.deleteNote(note))
    }
}

/** Copies a note into a folder. */
class CopyNoteTask(private val viewModel: SearchViewModel, private val note: NoteEntity, private val folderId: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.operationResult.postValue(viewModel.folderRepository.copyNote(note, folderId))
    }
}

/** Moves a note into a folder. */
class MoveNoteTask(private val viewModel: SearchViewModel, private val note: NoteEntity, private val folderId: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.operationResult.postValue(viewModel.folderRepository.moveNote(note, folderId))
    }
}
