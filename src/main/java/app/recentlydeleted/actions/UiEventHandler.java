package app.recentlydeleted.actions;

import app.ui.deletednotes.DeletedNotesAdapter;

import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;

import extension.ViewExtensionsKt;

import loader.LoaderDialog;

import result.OperationResult;

/**
 * Shows a loader while a bulk operation runs, then a toast and dismissal when it finishes.
 */
public final class UiEventHandler extends p8.h_2 implements o8.l_2 {
    public final RecentlyDeletedActivity activity;

    public UiEventHandler(RecentlyDeletedActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object z(Object obj) {
        OperationResult operationResult = (OperationResult) obj;
        if (operationResult instanceof OperationResult.Loading) {
            LoaderDialog loaderDialog = this.activity.selectionTracker;
            androidx.fragment.app.x_2 fragmentManager = this.activity.A();
            z5.f_2.h(fragmentManager, "supportFragmentManager");
            // The tag lets the loader be found again under the same name in the fragment manager.
            loaderDialog.f0(fragmentManager, "dialog_loader");
        } else if (operationResult instanceof OperationResult.Success) {
            // On success the payload is a string resource id for the toast, not the notes
            // themselves.
            ViewExtensionsKt.showToast(this.activity, ((Number) ((OperationResult.Success) operationResult).data).intValue());
            DeletedNotesAdapter adapter = this.activity.noteListAdapter;
            if (adapter == null) {
                z5.f_2.o("deletedNoteListAdapter");
                throw null;
            }
            // Selection is cleared only on success, so after an error the same notes stay selected
            // for a retry.
            adapter.clearSelection();
            this.activity.selectionTracker.h0();
        } else if (operationResult instanceof OperationResult.Error) {
            ViewExtensionsKt.showToast(this.activity, ((OperationResult.Error) operationResult).messageRes);
            // The loader is dismissed on both outcomes; leaving it out here would keep it on
            // screen after a failure.
            this.activity.selectionTracker.h0();
        }
        return f8.k_2.a;
    }
}
