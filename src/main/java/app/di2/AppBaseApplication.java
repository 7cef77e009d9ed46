package app.di2;

import android.app.Application;

import com.fenvevan.notes.App;

import components.ComponentHolder;

/**
 * Application base that builds the singleton component lazily and injects the app once.
 */
public abstract class AppBaseApplication extends Application implements ComponentHolder {
    public final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {

    });
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager.f();
    }

    @Override
    public void onCreate() {
        // The flag makes injection happen only once, even if onCreate runs again.
        if (!this.injected) {
            this.injected = true;
            ComponentInjector injector = (ComponentInjector) this.componentManager.f();
            App app = (App) this;
            injector.injectApplication();
        }
        // Injection comes first so that members are ready before the platform's onCreate runs.
        super.onCreate();
    }
}
