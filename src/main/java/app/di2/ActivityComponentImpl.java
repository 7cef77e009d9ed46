package app.di2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.SetBuilder;

import java.util.Set;

/**
 * Activity-level component that supplies the view model factory inputs and creates fragment
 * components; the injection entry points do nothing.
 */
public final class ActivityComponentImpl extends ActivityComponent {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    /**
     * This is the same object, and it is handed to fragment builders as their activity component.
     */
    public final ActivityComponentImpl selfReference = this;

    /**
     * The inject methods are empty, so these activities receive no member injection from this
     * component.
     */
    @Override
    public final void injectNoteEditorActivity() {
    }

    @Override
    public final void injectSearchActivity() {
    }

    @Override
    public final void injectHomeActivity() {}


    @Override
    public final void injectRecentlyDeletedActivity() {}

    @Override
    public final void injectSplashActivity() {}

    /**
     * Both parents are kept by reference and shared with every builder this component creates.
     */
    public ActivityComponentImpl(SingletonComponentImpl singletonComponent,
                                     ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The holder's list must receive exactly the same six class names that
        // ViewModelComponentImpl maps, or a lookup finds no provider.
        SetBuilder<String> holder = SetBuilder.newSetBuilder(6);
        holder.add("com.fenvevan.notes.common.dialog.folderselection.FolderSelectionDialogViewModel");
        holder.add("com.fenvevan.notes.noteeditor.NoteEditorViewModel");
        holder.add("com.fenvevan.notes.home.NotesListingViewModel");
        holder.add("com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel");
        holder.add("com.fenvevan.notes.search.SearchViewModel");
        holder.add("com.fenvevan.notes.splash.SplashViewModel");
        // Picks the smallest read-only set: empty for no names, a singleton for one, otherwise an
        // unmodifiable copy that drops duplicates.
        Set<String> keys = holder.build();
        // Each call creates a new view model component builder over the same two parent
        // components.
        ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(
                this.singletonComponent, this.activityRetainedComponent);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, viewModelComponentBuilder);
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call gives a new fragment component builder that shares this component's parents.
        return new FragmentComponentBuilder(this.singletonComponent, this.activityRetainedComponent,
                this.selfReference);
    }
}
