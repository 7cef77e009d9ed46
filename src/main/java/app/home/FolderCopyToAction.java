/*
 * Menu callback that captures a fragment and one folder and, when invoked, hands both to
 * FolderListFragment.showFolderDialog with a fixed mode argument.
 */
package app.home;

import app.folder.model.FolderItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the folder picker in mode 1 (copy) for this folder.
 */
public final class FolderCopyToAction extends Lambda implements Function0 {
    public final FolderListFragment fragment;
    public final FolderItem folder;

    @Override
    public final Object invoke() {
        FolderListFragment.showFolderDialog(this.fragment, this.folder, 1);
        return Unit.INSTANCE;
    }

    /**
     * Arity 0 goes to the Kotlin Lambda base, because invoke takes no arguments.
     */
    public FolderCopyToAction(FolderListFragment fragment, FolderItem folder) {
        super(0);
        this.fragment = fragment;
        this.folder = folder;
    }
}
