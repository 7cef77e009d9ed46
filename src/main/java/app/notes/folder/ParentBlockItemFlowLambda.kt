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
        delay(repository.loadingDelayMillis)

        // Notes stream (depends on preferences)
        producer.launch {
            // Preferences are read once at launch; changing sort order or direction needs a new
            // invocation to take effect.
            val sortOrder = AppPrefs.getSortBy()
            val sortDirection = AppPrefs.getSortDirection()
            // The title order falls through to the noteId stream, and NoteListFlowCollector sorts
            // it.
            val notesFlow = when (sortOrder) {
                SortBy.DATE_EDITED -> when (sortDirection) {
                    SortDirection.OLD_TO_NEW -> repository.observeNotesByUpdatedAsc(folderId)
                    else -> repository.observeNotesByUpdatedDesc(folderId)
                }

                SortBy.DATE_CREATED -> when (sortDirection) {
                    SortDirection.OLD_TO_NEW -> repository.observeNotesByCreatedAsc(folderId)
                    else -> repository.observeNotesByCreatedDesc(folderId)
                }

                else -> repository.observeNotesByIdDesc(folderId)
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
