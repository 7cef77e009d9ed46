package app.home

import app.notes.model.NoteEntity
import com.fenvevan.notes.home.NotesListingViewModel
import extension.Result

private suspend fun NotesListingViewModel.deleteNoteCoroutine(noteItem: NoteEntity) {
    // One result per call, posted after the delete returns.
    val result = folderRepository.deleteNote(noteItem)
    resultLiveData.value = Result(result)
}
