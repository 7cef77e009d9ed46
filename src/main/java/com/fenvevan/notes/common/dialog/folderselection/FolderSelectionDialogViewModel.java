/*
 * Holds the folder picker's state for a dialog. The repository and dispatcher provider are passed
 * in at construction. It also keeps LiveData for the folder list, the path strings and the
 * selected folder id, plus the id list of the breadcrumb. The class has no methods, so its public
 * fields are only changed from outside it.
 */
package com.fenvevan.notes.common.dialog.folderselection;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.notes.folder.FolderRepository;
import app.theme.DefaultDispatcherProvider;

import app.folder.model.FolderItem;

import java.util.ArrayList;
import java.util.List;

public final class FolderSelectionDialogViewModel extends ViewModel
{

    public final FolderRepository repository;
    public final DefaultDispatcherProvider dispatcherProvider;
    public final MutableLiveData<List<FolderItem>> folders;
    public final MutableLiveData<ArrayList<String>> folderPath;
    public final MutableLiveData<Long> selectedFolderId;
    /**
     * The ids of the breadcrumb's folders, the root (-1) first; a tapped crumb opens its folder.
     */
    public volatile List<Long> pathFolderIds = new ArrayList<>();

    /**
     * The three LiveData holders start with no value, so an observer added before anything sets
     * them gets no callback until something does.
     */
    public FolderSelectionDialogViewModel(FolderRepository repository, DefaultDispatcherProvider dispatcherProvider)
    {
        this.repository = repository;
        this.dispatcherProvider = dispatcherProvider;
        folders = new MutableLiveData<>();
        folderPath = new MutableLiveData<>();
        selectedFolderId = new MutableLiveData<>();
    }

}
