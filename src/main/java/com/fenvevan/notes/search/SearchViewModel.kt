package com.fenvevan.notes.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.notes.folder.FolderRepository
import app.notes.model.NoteEntity
import app.theme.DispatcherProvider
import app.common.OperationResult
import model.NoteSearchItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds the search results and the outcome of the note actions started from a result's sheet.
 */
class SearchViewModel(
    @JvmField val folderRepository: FolderRepository,
    @JvmField val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    /** The running search; a new query cancels it. */
    @JvmField
    var searchJob: Job? = null

    /**
     * Holds the latest result list; an observer that subscribes again receives it at once.
     */
    @JvmField
    val searchResults = MutableLiveData<List<NoteSearchItem>>()

    /**
     * Plain LiveData, not an Event: an observer that subscribes again, for example after rotation,
     * gets the last result once more.
     */
    @JvmField
    val operationResult = MutableLiveData<OperationResult<Int>>()

    fun setPinned(note: NoteEntity, pinned: Boolean) {
        viewModelScope.launch(dispatcherProvider.io()) {
            // Runs on the IO dispatcher, so postValue is used.
            operationResult.postValue(folderRepository.togglePin(note, pinned))
        }
    }
}
