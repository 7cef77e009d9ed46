/*
 * Moves one note into the folder whose id is targetId and posts the single result on the listing
 * view model. MoveNoteCoroutine wraps this as a launchable coroutine block.
 */
package app.home

import app.notes.model.NoteEntity
import com.fenvevan.notes.home.NotesListingViewModel
import extension.Event
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun NotesListingViewModel.moveNoteCoroutine(
    noteItem: NoteEntity, targetId: Long
) {
    val result = folderRepository.moveNote(noteItem, targetId)
    // postValue delivers the Event on the main thread whatever dispatcher the repository call
    // resumed on.
    resultLiveData.postValue(Event(result))
}

/** The coroutine that the home actions launch for [moveNoteCoroutine]. */
class MoveNoteCoroutine(private val model: NotesListingViewModel, private val noteItem: NoteEntity, private val targetId: Long, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.moveNoteCoroutine(noteItem, targetId)
}
