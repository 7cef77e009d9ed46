package app.di2;

import android.app.Activity;

import builders.ActivityScopeBuilder;

/**
 * Holds the parent components for a new activity scope; the activity is set after construction and
 * may be null until then.
 */
public final class ActivityComponentBuilder implements ActivityScopeBuilder {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public Activity activity;

    public ActivityComponentBuilder(SingletonComponentImpl singletonComponent,
                                    ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
