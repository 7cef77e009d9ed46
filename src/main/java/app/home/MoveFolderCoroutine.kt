package app.home

import app.notes.folder.FolderItem
import com.fenvevan.notes.home.NotesListingViewModel
import extension.Result

private suspend fun NotesListingViewModel.moveFolderCoroutine(
    folderItem: FolderItem, targetId: Long
) {
    // The move flow may emit more than once; each result is posted as it comes.
    folderRepository.moveFolder(folderItem, targetId).collect { result ->
        resultLiveData.value = Result(result)
    }
}
