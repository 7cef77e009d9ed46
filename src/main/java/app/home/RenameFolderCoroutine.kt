/*
 * Renames a folder to newLabel through the repository and publishes the outcome on the listing
 * view model. RenameFolderCoroutine is the launchable block that runs the private extension.
 */
package app.home

import app.folder.model.FolderItem
import com.fenvevan.notes.home.NotesListingViewModel
import extension.Event
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun NotesListingViewModel.renameFolderCoroutine(folderItem: FolderItem, newLabel: String) {
    val result = folderRepository.renameFolder(folderItem, newLabel)
    // Assigning value directly rather than posting it requires this to run on the main thread.
    resultLiveData.value = Event(result)
}

/** The coroutine that the home actions launch for [renameFolderCoroutine]. */
class RenameFolderCoroutine(private val model: NotesListingViewModel, private val folderItem: FolderItem, private val newLabel: String, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.renameFolderCoroutine(folderItem, newLabel)
}
