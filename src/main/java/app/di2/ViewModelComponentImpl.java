/*
 * View-model-scope component that creates the app's six view models on demand. The constructor
 * makes one switch provider per view model, each tagged with an index, and getHiltViewModelMap
 * exposes those providers under class-name keys. A provider's get builds a fresh view model and
 * its repositories, pulling DAOs from the singleton parent's single database. The two static
 * helpers build the repositories that several branches share.
 */
package app.di2;

import androidx.lifecycle.ViewModel;

import app.data.dao.FolderDao;
import app.data.dao.NoteDao;
import app.data.dao.NotesListingDao;
import app.data.dao.TrashedNoteDao;
import app.notes.folder.FolderRepository;
import app.notes.folder.NoteEditorHelper;
import app.notes.folder.NoteRepository;
import app.notes.folder.RecentlyDeletedNoteRepository;
import app.theme.DefaultDispatcherProvider;

import com.fenvevan.notes.common.db.AppDataBase;
import com.fenvevan.notes.common.dialog.folderselection.FolderSelectionDialogViewModel;
import com.fenvevan.notes.home.NotesListingViewModel;
import com.fenvevan.notes.noteeditor.NoteEditorViewModel;
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel;
import com.fenvevan.notes.search.SearchViewModel;
import com.fenvevan.notes.splash.SplashViewModel;

import dagger.internal.MapBuilder;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps view model class names to providers; the keys must match the list in
 * ActivityComponentImpl.
 */
public final class ViewModelComponentImpl extends ViewModelComponent {
    /**
     * The only parent kept; every DAO and repository dependency is reached through it.
     */
    public final SingletonComponentImpl singletonComponent;
    public ViewModelSwitchProvider<FolderSelectionDialogViewModel> folderSelectionProvider;
    public ViewModelSwitchProvider<NoteEditorViewModel> noteEditorProvider;
    public ViewModelSwitchProvider<NotesListingViewModel> notesListingProvider;
    public ViewModelSwitchProvider<RecentlyDeletedViewModel> recentlyDeletedProvider;
    public ViewModelSwitchProvider<SearchViewModel> searchProvider;
    public ViewModelSwitchProvider<SplashViewModel> splashProvider;

    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Each call builds a new map, but its values are the same provider objects created in the
        // constructor, so repeated calls return equal bindings.
        MapBuilder providers = MapBuilder.newMapBuilder(6);
        providers.put("com.fenvevan.notes.common.dialog.folderselection.FolderSelectionDialogViewModel",
                this.folderSelectionProvider);
        providers.put("com.fenvevan.notes.noteeditor.NoteEditorViewModel", this.noteEditorProvider);
        providers.put("com.fenvevan.notes.home.NotesListingViewModel", this.notesListingProvider);
        providers.put("com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel",
                this.recentlyDeletedProvider);
        providers.put("com.fenvevan.notes.search.SearchViewModel", this.searchProvider);
        providers.put("com.fenvevan.notes.splash.SplashViewModel", this.splashProvider);
        return providers.build();
    }

    // Creates the view model that belongs to the index given at construction.
    public static final class ViewModelSwitchProvider<T> implements Provider<T> {
        public final ViewModelComponentImpl owner;
        /**
         * Selects the branch in get; the constructor assigns 0 to 5 in the same order as the map
         * keys.
         */
        public final int index;

        public ViewModelSwitchProvider(ViewModelComponentImpl viewModelComponent, int i) {
            this.owner = viewModelComponent;
            this.index = i;
        }

        @Override
        public final T get() {
            // Dispatch by index: 0 folder selection, 1 note editor, 2 notes listing, 3 recently
            // deleted, 4 search, 5 splash. Each get returns a new view model with new repositories
            // and a new dispatcher provider; only the database behind the DAOs is shared.
            int i = this.index;
            if (i == 0) {
                FolderRepository folderRepository = provideNotesRepository(owner);
                return (T) new FolderSelectionDialogViewModel(folderRepository, new DefaultDispatcherProvider());
            } else if (i == 1) {
                // The note editor wraps the note DAO directly in a note repository, rather than
                // using the folder repository built by the helper.
                NoteDao noteDao = SingletonComponentImpl.provideNotesDao(owner.singletonComponent);
                return (T) new NoteEditorViewModel(new NoteRepository(noteDao), new NoteEditorHelper(),
                        new DefaultDispatcherProvider());
            } else if (i == 2) {
                FolderRepository folderRepository = provideNotesRepository(owner);
                // The notes listing needs both the folder repository and a listing DAO. This
                // second database lookup returns the same memoized database as the one used inside
                // the helper.
                AppDataBase appDataBase = owner.singletonComponent.appDataBaseProvider.get();
                Intrinsics.checkNotNullParameter(appDataBase, "appDataBase");
                NotesListingDao notesListingDao = appDataBase.notesListingDao();
                Objects.requireNonNull(notesListingDao, "Cannot return null from a non-@Nullable @Provides method");
                return (T) new NotesListingViewModel(folderRepository, notesListingDao,
                        new DefaultDispatcherProvider());
            } else if (i == 3) {
                RecentlyDeletedNoteRepository trashRepository = provideTrashRepository(owner);
                return (T) new RecentlyDeletedViewModel(trashRepository, new DefaultDispatcherProvider());
            } else if (i == 4) {
                FolderRepository folderRepository = provideNotesRepository(owner);
                return (T) new SearchViewModel(folderRepository, new DefaultDispatcherProvider());
            } else if (i == 5) {
                RecentlyDeletedNoteRepository trashRepository = provideTrashRepository(owner);
                return (T) new SplashViewModel(trashRepository, new DefaultDispatcherProvider());
            } else {
                // Unreachable with the six indices set in the constructor; any other index raises
                // an AssertionError that carries that index.
                int invalidIndex = this.index;
                throw new AssertionError(invalidIndex);
            }
        }
    }

    public ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
                                    ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        // These indices must stay aligned with the branches in get, or a key would yield a view
        // model of another type.
        this.folderSelectionProvider = new ViewModelSwitchProvider(this, 0);
        this.noteEditorProvider = new ViewModelSwitchProvider(this, 1);
        this.notesListingProvider = new ViewModelSwitchProvider(this, 2);
        this.recentlyDeletedProvider = new ViewModelSwitchProvider(this, 3);
        this.searchProvider = new ViewModelSwitchProvider(this, 4);
        this.splashProvider = new ViewModelSwitchProvider(this, 5);
    }

    /**
     * Combines the note DAO, obtained through the singleton component's static provider, with the
     * folder DAO from the same database. The folder selection, notes listing and search branches
     * use it. A null database or DAO throws.
     */
    public static FolderRepository provideNotesRepository(ViewModelComponentImpl provider) {
        NoteDao noteDao = SingletonComponentImpl.provideNotesDao(provider.singletonComponent);
        AppDataBase appDataBase = provider.singletonComponent.appDataBaseProvider.get();
        Intrinsics.checkNotNullParameter(appDataBase, "appDataBase");
        FolderDao folderDao = appDataBase.folderDao();
        Objects.requireNonNull(folderDao, "Cannot return null from a non-@Nullable @Provides method");
        return new FolderRepository(noteDao, folderDao);
    }

    /**
     * Wraps the trashed note DAO in a repository. The recently deleted and splash branches use it,
     * so each gets its own repository over the same database.
     */
    public static RecentlyDeletedNoteRepository provideTrashRepository(ViewModelComponentImpl provider) {
        AppDataBase appDataBase = provider.singletonComponent.appDataBaseProvider.get();
        Intrinsics.checkNotNullParameter(appDataBase, "appDataBase");
        TrashedNoteDao trashedNoteDao = appDataBase.trashedNoteDao();
        Objects.requireNonNull(trashedNoteDao, "Cannot return null from a non-@Nullable @Provides method");
        return new RecentlyDeletedNoteRepository(trashedNoteDao);
    }
}
