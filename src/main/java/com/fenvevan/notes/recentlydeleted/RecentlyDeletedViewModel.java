package com.fenvevan.notes.recentlydeleted;

import androidx.activity.result.d_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import folder.RecentlyDeletedNoteRepository;
import app.notes.model.NoteEntity;
import result.OperationResult;

/**
 * Holds the deleted-notes list and the selected count for the screen. Both start empty, so
 * observers get nothing until a value is posted.
 */
public final class RecentlyDeletedViewModel extends ViewModel {

    public final RecentlyDeletedNoteRepository repository;

    public final d_2 notesSource;


    public final MutableLiveData<OperationResult<List<NoteEntity>>> deletedNotes;
    public final MutableLiveData<OperationResult<Integer>> selectedCount;

    /**
     * Both arguments are kept as given; notesSource is used by the activity when it starts the
     * initial load.
     */
    public RecentlyDeletedViewModel(RecentlyDeletedNoteRepository recentlyDeletedNoteRepository, d_2 source) {
        this.repository = recentlyDeletedNoteRepository;
        this.notesSource = source;
        this.deletedNotes = new MutableLiveData<>();
        this.selectedCount = new MutableLiveData<>();
    }


}
