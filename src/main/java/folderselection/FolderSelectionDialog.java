/*
 * A dialog fragment that lets the user step through the folder tree and pick a folder.
 * onCreateDialog reads the start folder and mode from the arguments and builds a horizontal
 * breadcrumb list and a folder list. It then subscribes to the ViewModel's folderPath and folders,
 * and these observers are the only place either list is refreshed. Each navigation sets folderId
 * first and then calls FolderSelectionLaunchLambda. Confirming hands the folderId of the level
 * currently shown to selectionListener.
 */
package folderselection;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.FolderNoteAdapter;
import app.ui.breadcrumb.BreadcrumbAdapter;
import app.ui.model.ViewMode;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.fenvevan.notes.R;
import com.fenvevan.notes.common.dialog.folderselection.FolderSelectionDialogViewModel;

import extension.ClickListenerAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.folder.model.FolderItem;

/**
 * The folder picker: opens at "folder_id" (-1 is the root), shows the breadcrumb and the
 * sub-folders of the current level; a tap on a folder goes into it, a tap on an earlier breadcrumb
 * segment goes up one level, and the confirm button hands the current folder id to
 * selectionListener.
 */
public final class FolderSelectionDialog extends HiltFolderSelectionDialog {
    public static final Companion Companion = new Companion();
    /**
     * -1 stands for the root level. It is also the fallback when the arguments carry no folder_id.
     */
    public long folderId = -1L;
    public String mode = "";
    /**
     * Starts as NoOpSelection, so confirming before a caller assigns a listener does nothing.
     */
    public Function1<? super Long, Unit> selectionListener = NoOpSelection.INSTANCE;
    public BreadcrumbAdapter breadcrumbAdapter;
    public FolderNoteAdapter folderAdapter;

    public static final class Companion {
        /**
         * Arguments go through the Bundle so they are read back in onCreateDialog.
         */
        public final FolderSelectionDialog newInstance(long folderId, String mode) {
            FolderSelectionDialog dialog = new FolderSelectionDialog();
            Bundle args = new Bundle();
            args.putLong("folder_id", folderId);
            args.putString("mode", mode);
            args.putBoolean("intent_is_translucent_dialog", false);
            args.putFloat("device_orientation_angle", 0.0f);
            dialog.setArguments(args);
            return dialog;
        }
    }

    /**
     * ViewModelProvider scoped to this fragment returns the same instance on every call during the
     * fragment's life. Repeated calls therefore share pathFolderIds and the LiveData.
     */
    public final FolderSelectionDialogViewModel getViewModel() {
        return new ViewModelProvider(this).get(FolderSelectionDialogViewModel.class);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // Keys missing from the arguments keep the defaults -1 and the empty string.
            folderId = args.getLong("folder_id", -1L);
            mode = args.getString("mode", "");
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_folder_selection, null, false);
        RecyclerView rvBreadcrumb = view.findViewById(R.id.rv_breadcrumb);
        rvBreadcrumb.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        // Breadcrumb position 0 is the root label added by the folderPath observer. The
        // ViewModel's pathFolderIds list is expected to start with -1, so a tap on position 0
        // opens the root.
        breadcrumbAdapter = new BreadcrumbAdapter(position -> openFolder(getViewModel().pathFolderIds.get(position)));
        rvBreadcrumb.setAdapter(breadcrumbAdapter);
        RecyclerView rvFolders = view.findViewById(R.id.rv_folders);
        rvFolders.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Only the folder tap is wired to navigation; the remaining three callbacks do nothing.
        folderAdapter = new FolderNoteAdapter(ViewMode.LIST, folder -> openFolder(folder.folderId), folder -> Unit.INSTANCE, note -> Unit.INSTANCE, note -> Unit.INSTANCE);
        rvFolders.setAdapter(folderAdapter);
        view.findViewById(R.id.mtv_cancel).setOnClickListener(new ClickListenerAdapter(() -> {
            dismiss();
            return Unit.INSTANCE;
        }));
        view.findViewById(R.id.mtv_confirm).setOnClickListener(new ClickListenerAdapter(() -> {
            // The listener gets folderId, the level being shown at the moment of the tap, not the
            // argument the dialog opened with.
            dismiss();
            selectionListener.invoke(folderId);
            return Unit.INSTANCE;
        }));
        FolderSelectionDialogViewModel viewModel = getViewModel();
        viewModel.folderPath.observe(this, path -> {
            ArrayList<String> segments = new ArrayList<>();
            // The root label is prepended, so there is one more segment than path entries. A path
            // of two names gives three segments, and the list scrolls to index 2, the current
            // folder.
            segments.add(getString(R.string.folder_picker_root));
            segments.addAll(path);
            breadcrumbAdapter.pathSegments = segments;
            breadcrumbAdapter.notifyDataSetChanged();
            rvBreadcrumb.scrollToPosition(segments.size() - 1);
        });
        viewModel.folders.observe(this, folders -> folderAdapter.submitList(new ArrayList<Object>(folders)));
        // The first load runs after both observers are registered, using the folderId read from
        // the arguments.
        new FolderSelectionLaunchLambda(this).invoke();
        MaterialDialog dialog = new MaterialDialog(requireContext(), MaterialDialog.getDEFAULT_BEHAVIOR());
        // The inflated view becomes the dialog's whole content.
        DialogCustomViewExtKt.customView(dialog, null, view, false, false, false, false);
        return dialog;
    }

    /** Shows the level of the given folder (-1 is the root). */
    public final Unit openFolder(long id) {
        // folderId is set before the load so that confirm returns the level just opened.
        folderId = id;
        new FolderSelectionLaunchLambda(this).invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final String getDialogTag() {
        return FolderSelectionDialog.class.getSimpleName();
    }

    /** Default listener: ignores the chosen folder. */
    public static final class NoOpSelection extends kotlin.jvm.internal.Lambda implements Function1 {
        /**
         * One shared instance serves as the default listener of every dialog.
         */
        public static final NoOpSelection INSTANCE = new NoOpSelection();

        public NoOpSelection() {
            super(1);
        }

        @Override
        public final Object invoke(Object folderId) {
            return Unit.INSTANCE;
        }
    }
}
