package com.fenvevan.notes.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.OperationResult
import app.notes.folder.FolderRepository
import app.notes.folder.SectionWithItems
import app.notes.model.NoteEntity
import app.theme.DefaultDispatcherProvider
import extension.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The home listing of one folder level: its sections and the one-shot results of the folder and
 * note operations. The coroutine bodies live in app/home.
 */
class NotesListingViewModel(
    @JvmField val folderRepository: FolderRepository,
    /** The listing DAO as the DI tree wraps it (a util.ValueHolder); the listing reads through the repository. */
    @JvmField val notesListingDao: Any,
    @JvmField val dispatcherProvider: DefaultDispatcherProvider
) : ViewModel() {
    @JvmField val dispatchers = dispatcherProvider
    @JvmField var fetchJob: Job? = null
    @JvmField val parentBlockListLiveData = MutableLiveData<OperationResult<List<SectionWithItems>>>()
    /**
     * A read-only view of parentBlockListLiveData for observers; only this view model posts to it.
     */
    @JvmField val homeListState: LiveData<OperationResult<List<SectionWithItems>>> = parentBlockListLiveData
    /**
     * Each result is wrapped in an Event, so it is a one-shot result rather than a state.
     */
    @JvmField val resultLiveData = MutableLiveData<Event<OperationResult<Int>>>()
    @JvmField val messageEvent: LiveData<Event<OperationResult<Int>>> = resultLiveData
    @JvmField val parentBlockState = ParentBlockState()

    fun setPinned(note: NoteEntity, pinned: Boolean) {
        // The body runs on the IO dispatcher, so results go out through postValue. LiveData allows
        // setValue only on the main thread.
        viewModelScope.launch(dispatchers.io()) {
            resultLiveData.postValue(Event(folderRepository.togglePin(note, pinned)))
        }
    }

    /** The last "Folders" and "Notes" sections of the fetch, kept until both have arrived. */
    class ParentBlockState {
        @JvmField var folderParentBlockItem: SectionWithItems? = null
        @JvmField var noteParentBlockItem: SectionWithItems? = null
    }
}
