package app.di2;

import app.home.HomeActivityEntryPoint;
import app.noteeditor.actions.NoteEditorActivityEntryPoint;
import app.search.actions.SearchActivityEntryPoint;
import app.splash.SplashActivityEntryPoint;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Activity-scoped entry point that gathers every injection entry point and factory interface this scope must
 * serve.
 */
public abstract class ActivityComponent implements dagger.hilt.android.components.ActivityComponent, HomeActivityEntryPoint,
        NoteEditorActivityEntryPoint, app.recentlydeleted.actions.RecentlyDeletedActivityEntryPoint,
        SearchActivityEntryPoint, SplashActivityEntryPoint, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
