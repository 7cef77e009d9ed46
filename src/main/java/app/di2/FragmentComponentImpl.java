/*
 * Fragment-scope component that stores the singleton, retained and activity parents passed in by
 * its builder. Only the activity parent is read, to answer the view model factory request.
 */
package app.di2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Fragment-level component built by FragmentComponentBuilder; nothing is field-injected, and its
 * fragments get the view model factory inputs of their activity.
 */
public final class FragmentComponentImpl extends FragmentComponent {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentImpl(SingletonComponentImpl singletonComponent,
                             ActivityRetainedComponentImpl activityRetainedComponent,
                             ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final void inject() {
    }

    @Override
    public final void injectFolderListFragment() {
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to the activity component, which builds a new factory with the six view model
        // names on every call, so fragments and their activity see the same key set.
        return this.activityComponent.getHiltInternalFactoryFactory();
    }
}
