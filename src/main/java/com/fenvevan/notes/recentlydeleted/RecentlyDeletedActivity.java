/*
 * Runs the recently deleted notes screen. onCreate binds the layout by hand, wires a list adapter,
 * a header decoration, a scroll listener and the toolbar buttons, then observes the view model's
 * two LiveData values and launches the load of deleted notes on an IO dispatcher. The view model
 * comes from a ViewModelLazy built in the constructor and is only resolved when getViewModel is
 * first called. updateToolbarState switches the toolbar between its normal and selection looks,
 * reading noteListAdapter and selectedItems, while updateContentVisibility toggles the progress
 * bar, list and empty state; both read binding, so they need onCreate to have set it.
 */
package com.fenvevan.notes.recentlydeleted;

import app.recentlydeleted.actions.ToolbarBorderAction;
import app.recentlydeleted.actions.StartSelectionAction;
import app.recentlydeleted.actions.ConfirmClearAction;
import app.recentlydeleted.actions.GetTemporaryDeletedNotes;
import app.recentlydeleted.actions.HiltBaseActivity;
import app.recentlydeleted.actions.MoreOptionsMenuAction;
import app.recentlydeleted.actions.NoteClickHandler;
import app.recentlydeleted.actions.NoteListStateHandler;
import app.recentlydeleted.actions.NoteMoreOptionHandler;
import app.recentlydeleted.actions.SelectionBackAction;
import app.recentlydeleted.actions.SelectionChangeHandler;
import app.recentlydeleted.actions.BackClickAction;
import app.recentlydeleted.actions.OperationResultHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.breadcrumb.HeaderDecoration;

import com.fenvevan.notes.R;

import databinding.LayoutEmptyStateBinding;
import databinding.ActivityRecentlyDeletedBinding;
import databinding.LayoutToolbarBinding;

import app.ui.deletednotes.DeletedNotesAdapter;

import extension.ClickListenerAdapter;
import extension.BackPressHelper;
import extension.ScrollHelper;
import extension.ViewExtensionsKt;

import folderselection.ObserverAdapter;

import java.util.ArrayList;

import app.progress.ProgressDialogFragment;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RecentlyDeletedActivity extends HiltBaseActivity {

    /**
     * Both fields refer to the same empty Companion instance.
     */
    public static final Companion companion = new Companion();
    public static final Companion Companion = companion;
    public ActivityRecentlyDeletedBinding binding;
    public DeletedNotesAdapter noteListAdapter;

    /**
     * Only stores the three producers; the view model is created or fetched from this activity's
     * store on the first getValue, which in this code first happens inside onCreate after
     * super.onCreate.
     */
    public final ViewModelLazy viewModel$delegate;
    public final ProgressDialogFragment loadingDialog;
    /**
     * Raw list. updateToolbarState shows the normal-mode option buttons only while it is empty.
     */
    public final ArrayList selectedItems;
    public boolean selectionMode;

    /**
     * No view is touched here, because none exist until onCreate inflates the layout.
     */
    public RecentlyDeletedActivity() {
        ProgressDialogFragment tracker = new ProgressDialogFragment();
        this.loadingDialog = tracker;
        this.selectedItems = new ArrayList();
        final ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this);

        this.viewModel$delegate =
                new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(RecentlyDeletedViewModel.class),
                        new ViewModelStoreProvider(this),
                        factoryProducer,
                        new CreationExtrasProvider(this)
                );
    }

    /**
     * selectedCount is used only for the selection-mode title; normal mode ignores it.
     */
    public final void updateToolbarState(boolean selectionMode, int selectedCount) {

        LayoutToolbarBinding toolbar = binding.toolbar;
        if (selectionMode) {

            // In selection mode the status bar and toolbar share one color, so the toolbar reads
            // as part of the system bar.
            int bgColor = ContextCompat.getColor(this, R.color.colorPrimaryVariant);
            getWindow().setStatusBarColor(bgColor);
            // Drops the surface drawable that normal mode sets before the plain color is applied.
            toolbar.root.setBackgroundResource(0);
            toolbar.root.setBackgroundColor(bgColor);

            toolbar.ivBackButton.setImageResource(R.drawable.ic_close_24dp);
            // For example, selectedCount 3 gives "3 " followed by the localized selected string.
            toolbar.tvTitle.setText(selectedCount + " " + getString(R.string.selected));

            ImageView ivMoreOptions = toolbar.ivMoreOptions;
            ViewExtensionsKt.showView(ivMoreOptions);
            ImageView ivOption1 = toolbar.ivOption1;
            ImageView ivOption2 = toolbar.ivOption2;
            ViewExtensionsKt.hideViews(ivOption1, ivOption2);


        } else {

            int bgColor = ContextCompat.getColor(this, R.color.colorSurface);
            getWindow().setStatusBarColor(bgColor);
            toolbar.root.setBackgroundResource(R.drawable.background_rect_surface);


            toolbar.ivBackButton.setImageResource(R.drawable.ic_back_24dp);
            toolbar.tvTitle.setText(getString(R.string.recently_deleted));
            ImageView ivMoreOptions = toolbar.ivMoreOptions;
            ViewExtensionsKt.hideView(ivMoreOptions);
            DeletedNotesAdapter it = noteListAdapter;
            // The option buttons need an existing adapter, a non-empty list and no selected items.
            // On the first call from onCreate, noteListAdapter is still null, so both buttons
            // start hidden.
            if (it != null && !it.getCurrentList().isEmpty() && selectedItems.isEmpty()) {
                ImageView ivOption1 = toolbar.ivOption1;
                ImageView ivOption2 = toolbar.ivOption2;
                View[] views = new View[]{ivOption1, ivOption2};
                for (View view : views) {
                    ViewExtensionsKt.showView(view);
                }

            } else {
                ImageView ivOption1 = toolbar.ivOption1;
                ImageView ivOption2 = toolbar.ivOption2;
                ViewExtensionsKt.hideViews(ivOption1, ivOption2);
            }
            // Icons and the error tint are set whether or not the buttons are visible, so they are
            // correct whenever the buttons are shown later.
            toolbar.ivOption1.setImageResource(R.drawable.ic_multiselect_circle_24dp);
            toolbar.ivOption2.setImageResource(R.drawable.ic_delete_24dp);
            toolbar.ivOption2.setColorFilter(ContextCompat.getColor(this, R.color.colorError));

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the view is attached only through setContentView below.
        View rootView = getLayoutInflater().inflate(R.layout.activity_recently_deleted, null, false);

        // Bind the layout's child views by id; the id that was last looked up is reported if one is missing
        int missingId = R.id.il_empty_state;
        View emptyStateView = ViewBindings.findChildViewById(rootView, R.id.il_empty_state);
        if (emptyStateView != null) {
            LayoutEmptyStateBinding emptyState = LayoutEmptyStateBinding.bind(emptyStateView);
            missingId = R.id.il_toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, R.id.il_toolbar);
            if (toolbarView != null) {
                LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbarView);
                // The root is cast without a check and is passed twice to the binding below.
                LinearLayout layout = (LinearLayout) rootView;
                missingId = R.id.progress_bar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
                if (progressBar != null) {
                    missingId = R.id.rv_note_list;
                    RecyclerView rvNoteList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_note_list);
                    if (rvNoteList != null) {
                        // Argument order must match the binding's constructor, and the root layout
                        // fills two of its slots.
                        ActivityRecentlyDeletedBinding inflate = new ActivityRecentlyDeletedBinding(layout, emptyState, toolbarBinding, layout, progressBar, rvNoteList);
                        this.binding = inflate;
                        setContentView(inflate.getRoot());
                        // Runs before noteListAdapter is assigned, so normal mode starts with the
                        // option buttons hidden.
                        updateToolbarState(false, 0);

                        // RecyclerView setup
                        RecyclerView recyclerView = this.binding.rvNoteList;
                        // The default orientation is vertical.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                        recyclerView.setLayoutManager(linearLayoutManager);

                        NoteClickHandler noteClickHandler = new NoteClickHandler(this);
                        NoteMoreOptionHandler onMoreOptionClicked = new NoteMoreOptionHandler(this);
                        SelectionChangeHandler selectionChangeHandler = new SelectionChangeHandler(this);
                        // Each of the three handlers holds this activity, so the adapter's
                        // callbacks can reach the activity's state.
                        DeletedNotesAdapter deletedNotesAdapter = new DeletedNotesAdapter(noteClickHandler, onMoreOptionClicked, selectionChangeHandler);

                        this.noteListAdapter = deletedNotesAdapter;
                        recyclerView.setAdapter(deletedNotesAdapter);

                        // The header is inflated with no parent and handed to HeaderDecoration, so
                        // it is not an adapter item.
                        View view = LayoutInflater.from(recyclerView.getContext()).
                                inflate(R.layout.layout_recently_deleted_header, null);

                        recyclerView.addItemDecoration(new HeaderDecoration(view));

                        // Registered after the adapter is set, with a 40f value and a
                        // ToolbarBorderAction bound to this activity.
                        ScrollHelper.attachScrollListener(this.binding.rvNoteList, 40f, new ToolbarBorderAction(this));

                        LayoutToolbarBinding toolbar = this.binding.toolbar;
                        ImageView ivBackButton = toolbar.ivBackButton;
                        // Each toolbar button's action is wrapped in ClickListenerAdapter.
                        // MoreOptionsMenuAction also receives the toolbar binding.
                        ivBackButton.setOnClickListener(new ClickListenerAdapter(new BackClickAction(this)));
                        ImageView ivOption1 = toolbar.ivOption1;
                        ivOption1.setOnClickListener(new ClickListenerAdapter(new StartSelectionAction(this)));
                        ImageView ivOption2 = toolbar.ivOption2;
                        ivOption2.setOnClickListener(new ClickListenerAdapter(new ConfirmClearAction(this)));
                        ImageView ivMoreOptions = toolbar.ivMoreOptions;
                        ivMoreOptions.setOnClickListener(new ClickListenerAdapter(new MoreOptionsMenuAction(this, toolbar)));

                        // Observing with the activity as lifecycle owner means values are
                        // delivered only while it is active and observers are removed on destroy.
                        LiveData deletedNotes = getViewModel().deletedNotes;
                        deletedNotes.observe(this,
                                new ObserverAdapter(new NoteListStateHandler(this), 3));
                        LiveData liveDataUiEvent = getViewModel().operationResult;
                        liveDataUiEvent.observe(this, new ObserverAdapter(
                                new OperationResultHandler(this), 4));
                        // Back presses go through SelectionBackAction for this activity.
                        BackPressHelper.attach(this, new SelectionBackAction(this));

                        RecentlyDeletedViewModel viewModel = getViewModel();
                        // Starts loading the deleted notes in the view model's scope on
                        // dispatcherProvider's IO dispatcher; the result arrives through the observers
                        // above.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcherProvider.io(), CoroutineStart.DEFAULT, (scope, continuation) -> new GetTemporaryDeletedNotes(viewModel).invoke(continuation));
                        // Returning here skips the missing-view exception below, which is reached
                        // only when a lookup returned null.
                        return;
                    }
                }
            }
        }
        // missingId names the lookup that failed. For example, a missing toolbar leaves it at
        // R.id.il_toolbar, whose full resource name goes into the message.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final String getScreenName() {
        // A fixed name returned for this screen in place of HiltBaseActivity's getScreenName.
        return "RecentlyDeletedActivity";
    }

    public final RecentlyDeletedViewModel getViewModel() {
        // ViewModelLazy caches the instance, so only the first call asks the store and factory and
        // later calls return that same object.
        return (RecentlyDeletedViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Static, and reads activity.binding, so it fails if called before onCreate sets binding. Each
     * view is set independently; for example, (true, false, false) shows only the progress bar.
     */
    public static final void updateContentVisibility(RecentlyDeletedActivity activity, boolean showProgress, boolean showList, boolean showEmpty) {

        ProgressBar progressBar = activity.binding.progressBar;
        ViewExtensionsKt.setViewVisible(progressBar, showProgress);
        RecyclerView rvNoteList = activity.binding.rvNoteList;
        ViewExtensionsKt.setViewVisible(rvNoteList, showList);
        LayoutEmptyStateBinding ilEmptyState = activity.binding.emptyState;
        LinearLayout root = ilEmptyState.getRoot();
        ViewExtensionsKt.setViewVisible(root, showEmpty);
    }

    public static final class Companion {
    }
}
