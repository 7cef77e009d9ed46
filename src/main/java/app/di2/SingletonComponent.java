package app.di2;

import app.home.Dismissible;
import app.noteeditor.actions.ActionCallback;
import app.recentlydeleted.actions.RecentlyDeletedActionCallback;
import app.search.actions.SearchAction;
import app.splash.SplashCallback;

import components.ComponentMarker;

import factories.DefaultFactories;

/**
 * Singleton-scoped entry point that gathers every callback and factory interface this scope must
 * serve.
 */
public abstract class SingletonComponent implements Dismissible, ActionCallback, RecentlyDeletedActionCallback,
        SearchAction, SplashCallback, DefaultFactories.ActivityEntry,
        dagger.hilt.android.internal.managers.f_2.a_2, ComponentMarker {
}
