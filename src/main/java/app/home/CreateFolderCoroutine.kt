/*
 * Creates a folder named folderName under the folder whose id is parentId and publishes the
 * outcome on the listing view model. CreateFolderCoroutine is the block that callers launch to run
 * it.
 */
package app.home

import com.fenvevan.notes.home.NotesListingViewModel
import extension.Event
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun NotesListingViewModel.createFolderCoroutine(folderName: String, parentId: Long) {
    val result = folderRepository.insertFolder(folderName, parentId)
    // Assigning value rather than posting it requires this coroutine to resume on the main thread.
    resultLiveData.value = Event(result)
}

/** The coroutine that the home actions launch for [createFolderCoroutine]. */
class CreateFolderCoroutine(private val model: NotesListingViewModel, private val folderName: String, private val parentId: Long, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.createFolderCoroutine(folderName, parentId)
}
