/*
 * Retained-scope component that keeps one lifecycle object per instance and hands out activity
 * component builders that share its singleton parent and itself.
 */
package app.di2;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl selfReference = this;
    public Provider<ActivityRetainedLifecycle> retainedLifecycleProvider;

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Returns the same lifecycle object on every call, because the field holds the memoizing
        // wrapper set in the constructor.
        return this.retainedLifecycleProvider.get();
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder(this.singletonComponent, this.selfReference);
    }

    /**
     * Creates a new lifecycle object on each get; single-instance behavior comes only from the
     * wrapper placed around it.
     */
    public static final class RetainedLifecycleFactory<T> implements Provider<T> {

        @Override
        public final T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        Provider factory = new RetainedLifecycleFactory<>();
        // Wrap the factory so that its value is created only once.
        this.retainedLifecycleProvider = DoubleCheck.provider(factory);
    }
}
