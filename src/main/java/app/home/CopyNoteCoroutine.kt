package app.home

import app.notes.model.NoteEntity
import com.fenvevan.notes.home.NotesListingViewModel
import extension.Result

private suspend fun NotesListingViewModel.copyNoteCoroutine(
    noteItem: NoteEntity, targetId: Long
) {
    // Posts a single result once the suspended copy returns.
    val result = folderRepository.copyNote(noteItem, targetId)
    resultLiveData.value = Result(result)
}
