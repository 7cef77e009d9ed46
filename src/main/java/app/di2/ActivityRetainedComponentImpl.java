package app.di2;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Component retained across activity re-creation; it owns one cached retained scope.
 */
public final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl selfReference = this;
    public Provider<ActivityRetainedLifecycle> viewModelCache;

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Returns the same scope on every call because the provider is cached.
        return this.viewModelCache.get();
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder(this.singletonComponent, this.selfReference);
    }

    /**
     * Creates a new retained scope on every get; caching is added by the constructor.
     */
    public static final class ViewModelCacheFactory<T> implements Provider<T> {

        @Override
        public final T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        Provider factory = new ViewModelCacheFactory<>();
        // Wrap the factory so that its value is created only once.
        this.viewModelCache = DoubleCheck.provider(factory);
    }
}
