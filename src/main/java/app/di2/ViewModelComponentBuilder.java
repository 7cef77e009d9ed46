package app.di2;

import builders.RetainedScopeBuilder;

/**
 * Holds the singleton component for a new retained scope.
 */
public final class ViewModelComponentBuilder implements RetainedScopeBuilder {
    public final SingletonComponentImpl singletonComponent;

    public ViewModelComponentBuilder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
