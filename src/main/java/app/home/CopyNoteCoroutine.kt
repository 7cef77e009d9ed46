/*
 * Copies one note into the folder whose id is targetId and publishes the single result on the
 * listing view model. CopyNoteCoroutine wraps the private extension as a launchable block.
 */
package app.home

import app.notes.model.NoteEntity
import com.fenvevan.notes.home.NotesListingViewModel
import extension.Event
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun NotesListingViewModel.copyNoteCoroutine(
    noteItem: NoteEntity, targetId: Long
) {
    val result = folderRepository.copyNote(noteItem, targetId)
    // postValue hands the Event over to the main thread, so this line may run on any dispatcher.
    resultLiveData.postValue(Event(result))
}

/** The coroutine that the home actions launch for [copyNoteCoroutine]. */
class CopyNoteCoroutine(private val model: NotesListingViewModel, private val noteItem: NoteEntity, private val targetId: Long, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.copyNoteCoroutine(noteItem, targetId)
}
