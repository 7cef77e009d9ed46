/*
 * Application base that owns the singleton component. The manager builds that component through
 * the supplier, from an application context module that wraps this application. onCreate requests
 * the component and runs its application injection before the framework's own onCreate.
 */
package app.di2;

import android.app.Application;

import com.fenvevan.notes.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class AppBaseApplication extends Application implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new SingletonComponentImpl(new ApplicationContextModule(AppBaseApplication.this));
        }
    });
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag limits the injection step to one run, even if onCreate is invoked again on the
        // same object.
        if (!this.injected) {
            this.injected = true;
            ComponentInjector injector = (ComponentInjector) this.componentManager.generatedComponent();
            App app = (App) this;
            injector.injectApplication();
        }
        super.onCreate();
    }
}
