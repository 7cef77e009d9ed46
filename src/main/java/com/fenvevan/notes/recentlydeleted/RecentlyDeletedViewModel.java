package com.fenvevan.notes.recentlydeleted;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.notes.folder.RecentlyDeletedNoteRepository;
import app.theme.DispatcherProvider;
import app.notes.model.NoteEntity;
import app.common.OperationResult;

/**
 * Holds the deleted-notes list and the outcome of the last recover or delete for the screen. Both start empty, so
 * observers get nothing until a value is posted.
 */
public final class RecentlyDeletedViewModel extends ViewModel {

    public final RecentlyDeletedNoteRepository repository;

    public final DispatcherProvider dispatcherProvider;


    public final MutableLiveData<OperationResult<List<NoteEntity>>> deletedNotes;
    public final MutableLiveData<OperationResult<Integer>> operationResult;

    /**
     * Both arguments are kept as given; dispatcherProvider is used by the activity when it starts the
     * initial load.
     */
    public RecentlyDeletedViewModel(RecentlyDeletedNoteRepository recentlyDeletedNoteRepository, DispatcherProvider dispatcherProvider) {
        this.repository = recentlyDeletedNoteRepository;
        this.dispatcherProvider = dispatcherProvider;
        this.deletedNotes = new MutableLiveData<>();
        this.operationResult = new MutableLiveData<>();
    }


}
