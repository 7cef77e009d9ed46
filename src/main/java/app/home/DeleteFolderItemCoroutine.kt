/*
 * Deletes a folder item through the repository and relays the outcome to the listing view model.
 * DeleteFolderItemCoroutine is the launchable block that runs the private extension.
 */
package app.home

import app.folder.model.FolderItem
import com.fenvevan.notes.home.NotesListingViewModel
import extension.Event
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun NotesListingViewModel.deleteFolderItemCoroutine(folderItem: FolderItem) {
    // Every emission of the delete flow is posted as its own Event, and the coroutine ends only
    // once that flow completes.
    folderRepository.deleteFolderItem(folderItem).collect { result ->
        resultLiveData.postValue(Event(result))
    }
}

/** The coroutine that the home actions launch for [deleteFolderItemCoroutine]. */
class DeleteFolderItemCoroutine(private val model: NotesListingViewModel, private val folderItem: FolderItem, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.deleteFolderItemCoroutine(folderItem)
}
