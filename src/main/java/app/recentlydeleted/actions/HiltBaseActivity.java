package app.recentlydeleted.actions;

import androidx.lifecycle.i0_2;

import base.BaseActivity;

/**
 * Base for the recently deleted screen that owns the component manager and wires injection through
 * ActivityInjector.
 */
public abstract class HiltBaseActivity extends BaseActivity
        implements c8.b_2 {

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object f() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
        // check stops two threads each building a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.f();
    }

    public HiltBaseActivity() {
        // Registered in the constructor so injection is queued before any lifecycle callback can
        // fire.
        x(new ActivityInjector(this));
    }

    @Override
    public final i0_2.b_2 v() {
        return z7.a_2.a(this, super.v());
    }
}
