/*
 * Drives the note search screen. Typing in the search field reaches SearchQueryHandler through
 * SearchQueryWatcher, and the clear and back icons get their own handlers. The view model's
 * searchResults and operationResult LiveData are observed for the lifetime of the activity, and
 * the observers decide which view to show through updateViewState. The adapter's two handlers open
 * a note or its options; the options can lead to showFolderPicker, whose dialog reports the chosen
 * folder to NoteActionHandler.
 */
package com.fenvevan.notes.search;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvevan.notes.R;
import com.fenvevan.notes.recentlydeleted.CreationExtrasProvider;
import com.fenvevan.notes.recentlydeleted.ViewModelFactoryProvider;
import com.fenvevan.notes.recentlydeleted.ViewModelStoreProvider;

import app.notes.model.NoteEntity;
import app.search.actions.ClearSearchClickHandler;
import app.search.actions.GeneratedComponentActivity;
import app.search.actions.NoteActionHandler;
import app.search.actions.NoteListObserver;
import app.search.actions.NoteMoreOptionsHandler;
import app.search.actions.OpenNoteHandler;
import app.search.actions.BackClickAction;
import app.search.actions.SearchEventHandler;
import app.search.actions.SearchQueryHandler;
import app.search.actions.SearchQueryWatcher;
import databinding.ActivitySearchBinding;
import enums.ActionKind;
import extension.ClickListenerAdapter;
import extension.TextWatcherAdapter;
import extension.ViewExtensionsKt;
import folderselection.FolderSelectionDialog;
import kotlin.jvm.internal.Reflection;
import searchlist.SearchNoteAdapter;

/**
 * Search screen: every change of the query runs a new search; the results, the empty state or the
 * progress bar show in turn, and a result opens the note or its menu sheet.
 */
public final class SearchActivity extends GeneratedComponentActivity {

    /**
     * An empty companion holder; it carries no members.
     */
    public static final Companion Companion = new Companion();
    public ActivitySearchBinding binding;
    public SearchNoteAdapter noteListAdapter;
    /**
     * Resolves SearchViewModel on first use from this activity's store, factory and creation
     * extras, so it survives configuration changes.
     */
    public final ViewModelLazy viewModel$delegate;

    public SearchActivity() {
        this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SearchViewModel.class),
                new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is stored in the field before anything else, because updateViewState and the
        // handlers read it from there.
        ActivitySearchBinding binding = ActivitySearchBinding.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView(binding.getRoot());
        binding.ilEmptyState.tvTitle.setText(getString(R.string.no_notes_found));
        // The adapter receives one handler for opening a note and one for its options sheet.
        this.noteListAdapter = new SearchNoteAdapter(new OpenNoteHandler(this), new NoteMoreOptionsHandler(this));
        binding.rvNoteList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvNoteList.setAdapter(this.noteListAdapter);
        binding.tietSearch.addTextChangedListener(new TextWatcherAdapter(new SearchQueryWatcher(binding, new SearchQueryHandler(this))));
        binding.ivSearchClear.setOnClickListener(new ClickListenerAdapter(new ClearSearchClickHandler(binding, this)));
        binding.ivBackButton.setOnClickListener(new ClickListenerAdapter(new BackClickAction(this)));
        NoteListObserver noteListObserver = new NoteListObserver(this);
        // Observing with this activity as owner stops delivery once the activity is destroyed.
        getViewModel().searchResults.observe(this, noteListObserver::invoke);
        SearchEventHandler searchEventHandler = new SearchEventHandler(this);
        getViewModel().operationResult.observe(this, searchEventHandler::invoke);
        // Until the first query returns, the screen starts on the empty state with the list and
        // progress bar hidden.
        showEmptyState(this);
    }

    @Override
    public final String getScreenName() {
        return "SearchActivity";
    }

    public final SearchViewModel getViewModel() {
        // The cast is needed because ViewModelLazy is held here as a raw type.
        return (SearchViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Shows exactly the views whose flags are set: the progress bar, the result list, the empty state.
     */
    public final void updateViewState(boolean showProgress, boolean showList, boolean showEmpty) {
        // Each flag is applied independently, so a caller can show several views or none at once.
        ViewExtensionsKt.setViewVisible(binding.progressBar, showProgress);
        ViewExtensionsKt.setViewVisible(binding.rvNoteList, showList);
        ViewExtensionsKt.setViewVisible(binding.ilEmptyState.getRoot(), showEmpty);
    }

    public static final void showEmptyState(SearchActivity activity) {
        activity.updateViewState(false, false, true);
    }

    /**
     * Opens the folder picker for a note; the chosen folder id goes to NoteActionHandler, which copies
     * (actionType 1) or moves (actionType 2) the note there.
     */
    public static final void showFolderPicker(SearchActivity activity, NoteEntity note, int actionType) {
        // actionType is 1-based: 1 selects the first ActionKind constant and 2 the second, so 0 or
        // a value above the constant count throws ArrayIndexOutOfBoundsException; the note's
        // current folder id is passed along as well.
        FolderSelectionDialog dialog = FolderSelectionDialog.Companion.newInstance(note.parentFolderId, ActionKind.values()[actionType - 1].name());
        // The listener is attached before show, so the dialog already has it when a folder is
        // picked.
        dialog.selectionListener = new NoteActionHandler(actionType, activity, note);
        // The tag "folder_dialog" is the name under which the fragment manager holds the dialog.
        dialog.show(activity.getSupportFragmentManager(), "folder_dialog");
    }

    public static final class Companion {
    }
}
