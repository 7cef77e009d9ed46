package app.home

import app.notes.folder.FolderItem
import com.fenvevan.notes.home.NotesListingViewModel
import extension.Result

private suspend fun NotesListingViewModel.deleteFolderItemCoroutine(folderItem: FolderItem) {
    // Every emission of the delete flow is posted in turn, not only the last one.
    folderRepository.deleteFolderItem(folderItem).collect { result ->
        resultLiveData.value = Result(result)
    }
}
