package app.home

import app.notes.folder.FolderItem
import com.fenvevan.notes.home.NotesListingViewModel
import extension.Result

private suspend fun NotesListingViewModel.renameFolderCoroutine(folderItem: FolderItem, newLabel: String) {
    // Posts the one rename result to resultLiveData.
    val result = folderRepository.renameFolder(folderItem, newLabel)
    resultLiveData.value = Result(result)
}
