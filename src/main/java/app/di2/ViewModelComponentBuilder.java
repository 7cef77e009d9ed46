package app.di2;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Holds the singleton component for a new retained scope.
 */
public final class ViewModelComponentBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public ViewModelComponentBuilder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedComponentImpl build() {
        return new ActivityRetainedComponentImpl(this.singletonComponent);
    }
}
