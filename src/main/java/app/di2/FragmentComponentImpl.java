package app.di2;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Fragment scope that links to its parent components; the fragment is set after construction.
 */
public final class FragmentComponentImpl implements FragmentComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ViewModelFactoryComponent viewModelFactoryComponent;
    public Fragment fragment;

    public FragmentComponentImpl(SingletonComponentImpl singletonComponent,
                                 ActivityRetainedComponentImpl activityRetainedComponent,
                                 ViewModelFactoryComponent viewModelFactoryComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.viewModelFactoryComponent = viewModelFactoryComponent;
    }

    @Override
    public FragmentComponentImpl fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public FragmentScopeImpl build() {
        return new FragmentScopeImpl(this.singletonComponent, this.activityRetainedComponent,
                this.viewModelFactoryComponent);
    }
}
