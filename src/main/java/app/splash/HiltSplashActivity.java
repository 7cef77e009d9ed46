/*
 * Gives the splash activity its Hilt components. generatedComponent creates the
 * ActivityComponentManager lazily under a lock. The context-available listener uses that component
 * to inject the activity. The view model factory is wrapped so view models can come from the same
 * graph.
 */
package app.splash;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of SplashActivity: builds its activity component on first use and injects it once,
 * when the context becomes available; its view models come from the component's factory.
 */
public abstract class HiltSplashActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * volatile, so a manager built by one thread is seen fully built by others in the
     * double-checked lookup below.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltSplashActivity() {
        addOnContextAvailableListener(context -> {
            // The flag makes sure injection runs only once, even if the context-available callback
            // fires more than once.
            if (!injected) {
                injected = true;
                ((SplashActivityEntryPoint) generatedComponent()).injectSplashActivity();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again inside the lock, so two threads racing past the outer check still
                // create only one manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is used for view models it can build, and the default factory covers the
        // rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
