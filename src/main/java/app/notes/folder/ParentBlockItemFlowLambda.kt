package app.notes.folder

import app.config.collectableFlow
import app.prefs.AppPrefs
import app.common.OperationResult
import constants.SortBy
import constants.SortDirection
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
        delay(repository.depthLimit)

        // Notes stream (depends on preferences)
        producer.launch {
            // Preferences are read once at launch; changing sort order or view mode needs a new
            // invocation to take effect.
            val sortOrder = AppPrefs.getSortBy()
            val viewMode = AppPrefs.getSortDirection()
            // Any sort order other than BY_NAME or BY_DATE_MODIFIED falls through to the
            // pinned-notes stream.
            // (BY_NAME is DATE_EDITED, BY_DATE_MODIFIED is DATE_CREATED and DETAILED is OLD_TO_NEW;
            // the title order falls through, and NoteListFlowCollector sorts it.)
            val notesFlow = when (sortOrder) {
                SortBy.DATE_EDITED -> when (viewMode) {
                    SortDirection.OLD_TO_NEW -> repository.observeRecentNotes(folderId)
                    else -> repository.observeNotesSortedByTitle(folderId)
                }

                SortBy.DATE_CREATED -> when (viewMode) {
                    SortDirection.OLD_TO_NEW -> repository.observeNotesInFolder(folderId)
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
