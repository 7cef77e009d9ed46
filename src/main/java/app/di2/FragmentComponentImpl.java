package app.di2;

import builders.FragmentScopeBuilder;

/**
 * Fragment scope that links to its parent components; the fragment is set after construction.
 */
public final class FragmentComponentImpl implements FragmentScopeBuilder {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ViewModelFactoryComponent viewModelFactoryComponent;
    public androidx.fragment.app.n_2 fragment;

    public FragmentComponentImpl(SingletonComponentImpl singletonComponent,
                                 ActivityRetainedComponentImpl activityRetainedComponent,
                                 ViewModelFactoryComponent viewModelFactoryComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.viewModelFactoryComponent = viewModelFactoryComponent;
    }
}
