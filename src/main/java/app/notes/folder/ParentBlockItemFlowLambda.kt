package app.notes.folder

import app.common.result.OperationResult
import app.config.collectableFlow
import app.notes.item.SectionWithItems
import app.prefs.RateAppPrefs
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Builds the combined stream of sub-folders and notes for the current
 * parent folder, sending [OperationResult] items into the [ProducerScope].
 */
internal class ParentBlockItemFlowLambda(
    private val repository: FolderRepository,
    private val folderId: Long,
) {
    suspend operator fun invoke(producer: ProducerScope<OperationResult<SectionWithItems>>) {
        // Loading is sent before either child stream starts, so consumers see it first.
        producer.send(OperationResult.Loading())

        // Sub-folders stream
        producer.launch {
            // Runs in its own child coroutine, so folder updates keep arriving while notes are set
            // up.
            collectableFlow(repository.observeSubFolders(folderId)).collect(
                FolderListFlowCollector(
                    FolderResultSender(producer)
                )
            )
        }

        // Wait before starting the notes stream
        delay(repository.getDepthLimit())

        // Notes stream (depends on preferences)
        producer.launch {
            // Preferences are read once at launch; changing sort order or view mode needs a new
            // invocation to take effect.
            val sortOrder = RateAppPrefs.getSortOrder()
            val viewMode = RateAppPrefs.getViewMode()
            // Any sort order other than BY_NAME or BY_DATE_MODIFIED falls through to the
            // pinned-notes stream.
            val notesFlow = when (sortOrder) {
                NoteSortOrder.BY_NAME -> when (viewMode) {
                    ViewMode.DETAILED -> repository.observeRecentNotes(folderId)
                    else -> repository.observeNotesSortedByTitle(folderId)
                }

                NoteSortOrder.BY_DATE_MODIFIED -> when (viewMode) {
                    ViewMode.DETAILED -> repository.observeNotesInFolder(folderId)
                    else -> repository.observeTrashedNotes(folderId)
                }

                else -> repository.observePinnedNotes(folderId)
            }
            // Both child coroutines send into the same producer, so folder and note results may
            // interleave in any order.
            collectableFlow(notesFlow).collect(
                NoteListFlowCollector(
                    NoteResultSender(producer)
                )
            )
        }
    }
}
