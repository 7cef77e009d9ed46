package app.home

import com.fenvevan.notes.home.NotesListingViewModel
import extension.Result

private suspend fun NotesListingViewModel.createFolderCoroutine(folderName: String, parentId: Long) {
    // Only the single result of the insert reaches resultLiveData.
    val result = folderRepository.insertFolder(folderName, parentId)
    resultLiveData.value = Result(result)
}
