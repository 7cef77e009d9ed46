package com.fenvevan.notes.noteeditor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.notes.folder.NoteEditorHelper
import app.notes.folder.NoteRepository
import app.notes.model.NoteEntity
import app.theme.DefaultDispatcherProvider
import extension.Event
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import models.EditorToolItem

/**
 * The note editor's state: the note (held by the repository), the tool tree and its refresh
 * tick, whether the note is stored yet, and one-shot results (string ids, 0 = close).
 */
class NoteEditorViewModel(
    @JvmField val noteRepository: NoteRepository,
    @JvmField val toolTree: NoteEditorHelper,
    @JvmField val dispatcherProvider: DefaultDispatcherProvider
) : ViewModel() {

    @JvmField val toolItems = MutableLiveData<List<EditorToolItem>>()
    @JvmField val toolsRefreshTick = MutableLiveData<Int>()
    @JvmField val isExistingNote = MutableLiveData(false)
    @JvmField val events = MutableLiveData<Event<Int>>()
    /**
     * Saves run one at a time, so a second save cannot start while the first is still storing a
     * new note.
     */
    private val saveLock = Mutex()

    /** Saves the page's HTML; the first save of a new note stores it. */
    @JvmField val onContentChange: (String) -> Unit = { html ->
        viewModelScope.launch(dispatcherProvider.io()) {
            saveLock.withLock {
                // A false result leaves the flag as it is; nothing here ever sets it back to
                // false.
                if (noteRepository.saveNote(html)) isExistingNote.postValue(true)
            }
        }
    }

    fun getCurrentNote(): NoteEntity = noteRepository.noteEntity

    fun updatePinned(note: NoteEntity, isPinned: Boolean) {
        viewModelScope.launch(dispatcherProvider.io()) {
            // Posted from the IO thread, so postValue is used, not setValue.
            events.postValue(noteRepository.togglePin(note, isPinned))
        }
    }
}
