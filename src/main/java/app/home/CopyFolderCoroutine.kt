package app.home

import app.notes.folder.FolderItem
import com.fenvevan.notes.home.NotesListingViewModel
import extension.Result

private suspend fun NotesListingViewModel.copyFolderCoroutine(
    folderItem: FolderItem, targetId: Long
) {
    // Each value the flow emits is wrapped and posted, so observers may see several results for
    // one copy.
    folderRepository.copyFolderAndItsContent(folderItem, targetId).collect { result ->
        resultLiveData.value = Result(result)
    }
}
