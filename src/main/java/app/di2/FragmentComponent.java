package app.di2;

import app.folder.ui.FolderFragmentCallback;
import app.folder.ui.FragmentInjector;
import app.home.NoArgAction;

import components.ComponentMarker;

import factories.DefaultFactories;

import folderselection.FolderSelectionInjector;

/**
 * Fragment-scoped entry point; implementations must serve every listed injector and callback.
 */
public abstract class FragmentComponent implements FragmentInjector, FolderFragmentCallback, FolderSelectionInjector,
        NoArgAction, DefaultFactories.FragmentEntry, ComponentMarker {
}
