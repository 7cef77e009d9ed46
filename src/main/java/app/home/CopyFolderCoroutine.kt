/*
 * Copies a folder and its contents under the folder whose id is targetId, and hands each outcome
 * to the listing view model. CopyFolderCoroutine is the block to launch; invoking it runs the
 * private extension on its model.
 */
package app.home

import app.folder.model.FolderItem
import com.fenvevan.notes.home.NotesListingViewModel
import extension.Event
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun NotesListingViewModel.copyFolderCoroutine(
    folderItem: FolderItem, targetId: Long
) {
    // Each result the repository flow emits goes into resultLiveData in its own Event, and the
    // coroutine finishes when the flow completes. Setting value directly needs the main thread.
    folderRepository.copyFolderAndItsContent(folderItem, targetId).collect { result ->
        resultLiveData.value = Event(result)
    }
}

/** The coroutine that the home actions launch for [copyFolderCoroutine]. */
class CopyFolderCoroutine(private val model: NotesListingViewModel, private val folderItem: FolderItem, private val targetId: Long, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.copyFolderCoroutine(folderItem, targetId)
}
