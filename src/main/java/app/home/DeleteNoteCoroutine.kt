/*
 * Deletes one note through the repository and posts the single result on the listing view model.
 * DeleteNoteCoroutine wraps this as a launchable coroutine block.
 */
package app.home

import app.notes.model.NoteEntity
import com.fenvevan.notes.home.NotesListingViewModel
import extension.Event
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun NotesListingViewModel.deleteNoteCoroutine(noteItem: NoteEntity) {
    val result = folderRepository.deleteNote(noteItem)
    // postValue lets the repository call finish on a background dispatcher.
    resultLiveData.postValue(Event(result))
}

/** The coroutine that the home actions launch for [deleteNoteCoroutine]. */
class DeleteNoteCoroutine(private val model: NotesListingViewModel, private val noteItem: NoteEntity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.deleteNoteCoroutine(noteItem)
}
