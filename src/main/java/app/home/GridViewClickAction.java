/*
 * Switches the folder list to grid layout. It sets viewMode, stores "GRID" under the view_type
 * preference and then rebuilds the RecyclerView.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

import app.prefs.AppPrefs;
import app.ui.model.ViewMode;

public final class GridViewClickAction extends FunctionReference implements Function0 {
    @Override
    public final Object invoke() {
        FolderListFragment fragment = (FolderListFragment) this.receiver;
        fragment.viewMode = ViewMode.GRID;

        AppPrefs.putString("view_type", "GRID");

        // The rebuild comes last so that it reads the updated viewMode field.
        fragment.setupRecyclerView();
        return Unit.INSTANCE;
    }

    public GridViewClickAction(Object receiver) {
        // The FunctionReference metadata names onShowGridViewClicked on FolderListFragment, and
        // receiver is that fragment.
        super(0, receiver, FolderListFragment.class, "onShowGridViewClicked", "onShowGridViewClicked()V", 0);
    }
}
