package app.di2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Fragment-level component built by FragmentComponentImpl; nothing is field-injected, and its
 * fragments get the view model factory inputs of their activity.
 */
public final class FragmentScopeImpl extends FragmentComponent {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ViewModelFactoryComponent viewModelFactoryComponent;

    public FragmentScopeImpl(SingletonComponentImpl singletonComponent,
                             ActivityRetainedComponentImpl activityRetainedComponent,
                             ViewModelFactoryComponent viewModelFactoryComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.viewModelFactoryComponent = viewModelFactoryComponent;
    }

    @Override
    public final void inject() {
    }

    @Override
    public final void injectFolderListFragment() {
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.viewModelFactoryComponent.getHiltInternalFactoryFactory();
    }
}
