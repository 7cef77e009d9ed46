package app.di2;

import app.home.Dismissible;
import app.noteeditor.actions.ActionCallback;
import app.search.actions.SearchAction;
import app.splash.SplashActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Activity-scoped entry point that gathers every callback and factory interface this scope must
 * serve.
 */
public abstract class ActivityComponent implements dagger.hilt.android.components.ActivityComponent, Dismissible,
        ActionCallback, app.recentlydeleted.actions.ActionCallback,
        SearchAction, SplashActivityInjector, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
