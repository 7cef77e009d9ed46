package app.di2;

import app.folder.ui.NoteMenuSheetInjector;
import app.folder.ui.FolderFragmentInjector;
import app.home.FolderListFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import folderselection.FolderSelectionInjector;

/**
 * Fragment-scoped entry point; implementations must serve every listed injector.
 */
public abstract class FragmentComponent implements FolderFragmentInjector, NoteMenuSheetInjector, FolderSelectionInjector,
        FolderListFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.components.FragmentComponent,
        GeneratedComponent {
}
