package app.notes.folder

import kotlinx.coroutines.flow.FlowCollector
import model.NoteSearchItem

/**
 * Emits an empty list of notes into the given collector.
 */
internal object EmptySearchResultLambda {
    /**
     * Emits exactly one empty list and completes, so collectors see no notes.
     */
    suspend operator fun invoke(collector: FlowCollector<List<NoteSearchItem>>) =
        collector.emit(emptyList())
}
