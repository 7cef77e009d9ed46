/*
 * Sets up dependency injection for the recently deleted screen. The constructor registers a
 * RecentlyDeletedActivityInjector, which runs once the context is available and pulls the
 * component through generatedComponent(). The component manager behind it is created on first use
 * and reused after that. View models are built by Hilt's activity factory, which wraps the default
 * factory.
 */
package app.recentlydeleted.actions;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for the recently deleted screen that owns the component manager and wires injection through
 * RecentlyDeletedActivityInjector.
 */
public abstract class HiltBaseActivity extends BaseActivity
        implements GeneratedComponentManager {

    /**
     * Volatile, so a thread that sees a non-null value also sees a fully built manager; it is
     * written only while holding lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public HiltBaseActivity() {
        addOnContextAvailableListener(new RecentlyDeletedActivityInjector(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
