package app.di2;

import app.folder.ui.FolderFragmentCallback;
import app.folder.ui.FragmentInjector;
import app.home.NoArgAction;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import folderselection.FolderSelectionInjector;

/**
 * Fragment-scoped entry point; implementations must serve every listed injector and callback.
 */
public abstract class FragmentComponent implements FragmentInjector, FolderFragmentCallback, FolderSelectionInjector,
        NoArgAction, DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.components.FragmentComponent,
        GeneratedComponent {
}
