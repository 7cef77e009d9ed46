/*
 * Base for the note editor activity that owns its dependency component. The component manager is
 * created on the first request under double-checked locking and reused afterwards. The default
 * view model factory is wrapped so that view models can get their dependencies from that
 * component.
 */
package app.noteeditor.actions;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity that lazily builds its component and injects through a listener registered in the
 * constructor.
 */
public abstract class HiltNoteEditorActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * This field is volatile so that the unlocked first check sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public HiltNoteEditorActivity() {
        addOnContextAvailableListener(new NoteEditorActivityInjector(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform's default factory instead of replacing it, so it still serves as the
        // fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
