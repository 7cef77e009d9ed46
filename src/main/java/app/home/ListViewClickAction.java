/*
 * Switches the folder list to list layout. It sets viewMode, stores "LIST" under the view_type
 * preference and then rebuilds the RecyclerView.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

import app.prefs.AppPrefs;
import app.ui.model.ViewMode;

public final class ListViewClickAction extends FunctionReference implements Function0 {
    @Override
    public final Object invoke() {
        FolderListFragment fragment = (FolderListFragment) this.receiver;
        fragment.viewMode = ViewMode.LIST;

        AppPrefs.putString("view_type", "LIST");

        // The rebuild comes last so that it reads the updated viewMode field.
        fragment.setupRecyclerView();
        return Unit.INSTANCE;
    }

    public ListViewClickAction(Object receiver) {
        // The FunctionReference metadata names onShowListViewClicked on FolderListFragment, and
        // receiver is that fragment.
        super(0, receiver, FolderListFragment.class, "onShowListViewClicked", "onShowListViewClicked()V", 0);
    }
}
