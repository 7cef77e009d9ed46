package app.di2;

import builders.FragmentScopeBuilder;

import factories.DefaultFactories;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import util.ValueHolder;

/**
 * Activity-level component that supplies the view model factory inputs and creates fragment
 * components; the callback overrides do nothing.
 */
public final class ViewModelFactoryComponent extends SingletonComponent {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ViewModelFactoryComponent selfReference = this;

    @Override
    public final void run() {
    }

    @Override
    public final void injectMembers() {
    }

    @Override
    public final void dismiss() {}


    @Override
    public final void onAction() {}

    @Override
    public final void onFragmentDestroy() {}

    public ViewModelFactoryComponent(SingletonComponentImpl singletonComponent,
                                     ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final DefaultFactories.FactoryInputs getHiltViewModelFactory() {
        // The holder's list must receive exactly the same six class names that
        // ViewModelFactoryProvider maps, or a lookup finds no provider.
        ValueHolder holder = new ValueHolder(6, 13);
        ((List) holder.value).add("com.fenvevan.notes.common.dialog.folderselection.FolderSelectionDialogViewModel");
        ((List) holder.value).add("com.fenvevan.notes.noteeditor.NoteEditorViewModel");
        ((List) holder.value).add("com.fenvevan.notes.home.NotesListingViewModel");
        ((List) holder.value).add("com.fenvevan.notes.recentlydeleted.RecentlyDeletedViewModel");
        ((List) holder.value).add("com.fenvevan.notes.search.SearchViewModel");
        ((List) holder.value).add("com.fenvevan.notes.splash.SplashViewModel");
        // Picks the smallest read-only set: empty for no names, a singleton for one, otherwise an
        // unmodifiable copy that drops duplicates.
        Set keys = ((List) holder.value).isEmpty() ? Collections.emptySet()
                : ((List) holder.value).size() == 1 ? Collections.singleton(((List) holder.value).get(0))
                : Collections.unmodifiableSet(new HashSet<>((List) holder.value));
        ViewModelComponentBuilderImpl viewModelComponentBuilderImpl = new ViewModelComponentBuilderImpl(
                this.singletonComponent, this.activityRetainedComponent);
        return new DefaultFactories.FactoryInputs(keys, viewModelComponentBuilderImpl);
    }

    @Override
    public final FragmentScopeBuilder f() {
        // Each call builds a new fragment component that shares this component's parents.
        return new FragmentComponentImpl(this.singletonComponent, this.activityRetainedComponent,
                this.selfReference);
    }
}
