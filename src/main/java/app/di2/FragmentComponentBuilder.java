/*
 * Collects what Hilt's fragment component needs: the three parent components at construction, and
 * the fragment through fragment(), which returns the builder so calls can be chained. build
 * creates a new component from the parent components.
 */
package app.di2;

import androidx.fragment.app.Fragment;

/**
 * Builds a fragment component linked to its parent components; the fragment is set after construction.
 */
public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ActivityComponentImpl activityComponent;
    public Fragment fragment;

    public FragmentComponentBuilder(SingletonComponentImpl singletonComponent,
                                 ActivityRetainedComponentImpl activityRetainedComponent,
                                 ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        // A later call replaces the stored fragment, and nothing here rejects null.
        this.fragment = fragment;
        return this;
    }

    @Override
    public FragmentComponentImpl build() {
        return new FragmentComponentImpl(this.singletonComponent, this.activityRetainedComponent,
                this.activityComponent);
    }
}
