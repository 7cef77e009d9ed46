package app.di2;

import androidx.lifecycle.a0_2;

import builders.ViewModelScopeBuilder;

import scopes.ViewModelLifecycleScope;

/**
 * Holds parents for a new view model scope; the store owner and scope provider are filled in
 * later.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelScopeBuilder {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public a0_2 viewModelStoreOwner;
    public ViewModelLifecycleScope viewModelProvider;

    public ViewModelComponentBuilderImpl(SingletonComponentImpl singletonComponent,
                                         ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
