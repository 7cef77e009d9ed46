package app.di2;

import builders.ActivityScopeBuilder;

import caching.CachedProvider;

import factories.RetainedScopeImpl;

import inject.ValueProvider;

import scopes.RetainedLifecycleScope;

/**
 * Component retained across activity re-creation; it owns one cached retained scope.
 */
public final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl selfReference = this;
    public ValueProvider<RetainedLifecycleScope> viewModelCache;

    @Override
    public final RetainedLifecycleScope b() {
        // Returns the same scope on every call because the provider is cached.
        return this.viewModelCache.get();
    }

    @Override
    public final ActivityScopeBuilder a() {
        return new ActivityComponentBuilder(this.singletonComponent, this.selfReference);
    }

    /**
     * Creates a new retained scope on every get; caching is added by the constructor.
     */
    public static final class ViewModelCacheFactory<T> implements ValueProvider<T> {

        @Override
        public final T get() {
            return (T) new RetainedScopeImpl();
        }
    }

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        ValueProvider factory = new ViewModelCacheFactory<>();
        // Unused here; it only reads the cached provider's marker.
        Object noValue = CachedProvider.NO_VALUE;
        // Wrap the factory so that its value is created only once.
        this.viewModelCache = !(factory instanceof CachedProvider)
                ? new CachedProvider<>(factory) : factory;
    }
}
