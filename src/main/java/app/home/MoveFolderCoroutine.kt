/*
 * Moves a folder under the folder whose id is targetId and reports each outcome to the listing
 * view model. MoveFolderCoroutine wraps the private extension as a launchable block.
 */
package app.home

import app.folder.model.FolderItem
import com.fenvevan.notes.home.NotesListingViewModel
import extension.Event
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun NotesListingViewModel.moveFolderCoroutine(
    folderItem: FolderItem, targetId: Long
) {
    // Each emitted result replaces resultLiveData's value in a new Event; setting value directly
    // needs the main thread.
    folderRepository.moveFolder(folderItem, targetId).collect { result ->
        resultLiveData.value = Event(result)
    }
}

/** The coroutine that the home actions launch for [moveFolderCoroutine]. */
class MoveFolderCoroutine(private val model: NotesListingViewModel, private val folderItem: FolderItem, private val targetId: Long, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.moveFolderCoroutine(folderItem, targetId)
}
