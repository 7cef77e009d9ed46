package app.search.actions;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Builds the component manager lazily and only once, because an injector registered from the
 * constructor may need the component early.
 */
public abstract class GeneratedComponentActivity extends BaseActivity implements c8.b_2 {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public GeneratedComponentActivity() {
        x(new SearchActivityInjector(this));
    }

    @Override
    public final Object f() {
        // Double-checked locking. The volatile field keeps a second thread from seeing a
        // half-built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can come from the generated component.
        return z7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
