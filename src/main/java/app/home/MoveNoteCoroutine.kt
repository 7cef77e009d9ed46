package app.home

import app.notes.model.NoteEntity
import com.fenvevan.notes.home.NotesListingViewModel
import extension.Result

private suspend fun NotesListingViewModel.moveNoteCoroutine(
    noteItem: NoteEntity, targetId: Long
) {
    // A single result is posted after the suspended move completes.
    val result = folderRepository.moveNote(noteItem, targetId)
    resultLiveData.value = Result(result)
}
