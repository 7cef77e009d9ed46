/*
 * Streams trashed notes into a producer channel. Loading is sent first, then each debounced list
 * from the store passes through NoteListCollector, which sends Success with the prepared notes or
 * Error when the list is empty.
 */
package app.notes.folder

import app.config.HtmlTextUtils
import app.notes.model.NoteEntity
import app.common.OperationResult
import com.fenvevan.notes.R
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlin.time.Duration.Companion.milliseconds

class TemporaryDeletedNoteListSuspend(private val repository: RecentlyDeletedNoteRepository) :
    suspend (ProducerScope<OperationResult<List<NoteEntity>>>) -> Unit {

    override suspend operator fun invoke(flowCollector: ProducerScope<OperationResult<List<NoteEntity>>>) {
        flowCollector.send(OperationResult.Loading())
        // Debounce keeps a list only if no newer one arrives within 100 ms, so a burst of updates
        // sends just the last list.
        repository.noteStore.observeTrashedNotes()
            .debounce(100.milliseconds)
            .collect(NoteListCollector(flowCollector))
    }

    class NoteListCollector(private val flowCollector: ProducerScope<OperationResult<List<NoteEntity>>>) : FlowCollector<List<NoteEntity>> {

        override suspend fun emit(value: List<NoteEntity>) {
            // An empty trash is reported as Error(no_notes_found), not as an empty Success.
            if (value.isNotEmpty()) {
                // each note is passed through the helper before the list is sent
                value.forEach {
                    HtmlTextUtils.prepareNote(it)
                }
                flowCollector.send(OperationResult.Success(value))
            } else {
                flowCollector.send(OperationResult.Error(R.string.no_notes_found))
            }
        }
    }
}
