/*
 * Shows one level of the folder tree as a list of folders and notes, with a toolbar, an empty
 * state and, at the root, a sidebar. onCreateView binds the layout by hand. onViewCreated then
 * reads the level and parent folder from the arguments, wires toolbar and FAB clicks to action
 * objects, observes the NotesListingViewModel and starts the fetch through loadFolderContents. The
 * view model comes from a ViewModelLazy whose supplier classes all resolve to this fragment, so
 * each fragment keeps its own instance. Row clicks reach this fragment through handler objects
 * that hold it as their receiver, and the folder selection dialog is opened by the two static
 * helpers.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvevan.notes.R;
import com.fenvevan.notes.home.NotesListingViewModel;
import com.google.android.material.navigation.NavigationView;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;
import app.config.DrawerMenuItems;
import app.prefs.AppPrefs;
import databinding.LayoutEmptyStateBinding;
import app.databinding.FragmentNoteFolderListBinding;
import app.databinding.LayoutSidebarBinding;
import app.databinding.LayoutTextFabBinding;
import databinding.LayoutToolbarBinding;
import enums.ActionKind;
import folderselection.FolderSelectionDialog;
import app.folder.model.FolderItem;
import app.notes.model.NoteEntity;
import app.feedback.RatingDialog;
import sidebar.SidebarAdapter;
import model.SidebarItem;
import app.ui.model.ViewMode;
import app.progress.ProgressDialogFragment;
import extension.ClickListenerAdapter;
import extension.EventObserver;
import extension.ScrollHelper;
import extension.ViewExtensionsKt;
import app.ui.adapter.ParentBlockAdapter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class FolderListFragment extends HiltFolderListFragment {

    public static final Companion Companion = new Companion();
    /**
     * Depth of this list in the folder tree, read from the "level" argument; 0 is the root, which
     * gets the sidebar and the rating check.
     */
    public int level;
    /**
     * Folder whose contents this list shows; set in onViewCreated and required by
     * loadFolderContents and NoteClickHandler, which throw if it is still null.
     */
    public FolderItem parentFolder;
    public FragmentNoteFolderListBinding binding;
    /**
     * Read once when the fragment is constructed; "LIST" is used when nothing is stored, and a
     * stored "view_type" text must name a ViewMode constant, since valueOf throws
     * IllegalArgumentException otherwise.
     */
    public ViewMode viewMode = ViewMode.valueOf(AppPrefs.getString("view_type", "LIST"));
    public final ProgressDialogFragment loadingDialog = new ProgressDialogFragment();

    /**
     * Returns the TAG for the fragment class.
     *
     * @return The TAG for the fragment.
     */
    @Override
    public final String getFragmentTag() {
        return FolderListFragment.class.getSimpleName();
    }

    public final ViewModelLazy viewModelLazy;
    /**
     * Kept on the fragment rather than the view, so it outlives a destroyed view and
     * setupRecyclerView reuses it when the view is created again.
     */
    public ParentBlockAdapter homeListAdapter;

    /**
     * Builds the view model lazily with this fragment as owner: FragmentOwnerSupplier returns the
     * fragment, StoreOwnerSupplier casts it, and the shared ownerLazy feeds the store, factory and
     * extras suppliers. Nothing is resolved until getViewModel is first called.
     */
    public FolderListFragment() {
        FragmentOwnerSupplier ownerProducer = new FragmentOwnerSupplier(this);
        // LazyThreadSafetyMode.NONE does no locking, so the owner must be read from one thread,
        // here the main thread through getViewModel.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerSupplier(ownerProducer));
        viewModelLazy = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(NotesListingViewModel.class), new ViewModelStoreSupplier(ownerLazy),
                new ViewModelFactorySupplier(this, ownerLazy), new CreationExtrasSupplier(ownerLazy));
    }

    /** Re-syncs the view mode on back-stack changes while this fragment is started. */
    public final ViewTypeChangeListener stateListener = new ViewTypeChangeListener(this);

    /**
     * When a FolderListFragment is last in the activity's fragment list, a back-stack listener is
     * registered on it: its own stateListener, which onStop removes again.
     */
    @Override
    public final void onStart() {
        List<Fragment> aboveFragments = requireActivity().getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(aboveFragments, "requireActivity().supportFragmentManager.fragments");
        // With no fragments, or a top fragment of another type, no listener is added; the listener
        // used is the top fragment's, which is this one's when this fragment is last in the list.
        if (!aboveFragments.isEmpty()) {
            Fragment frOnTop = aboveFragments.get(aboveFragments.size() - 1);
            if (frOnTop instanceof FolderListFragment) {
                FolderListFragment topFragment = (FolderListFragment) frOnTop;
                FragmentManager supportFragmentManager = topFragment.requireActivity().getSupportFragmentManager();
                ViewTypeChangeListener stateListener = topFragment.stateListener;
                supportFragmentManager.addOnBackStackChangedListener(stateListener);
            }
        }
        super.onStart();
    }

    @Override
    public final void onStop() {
        // Undoes the registration from onStart so the listener is not called while this fragment
        // is stopped.
        requireActivity().getSupportFragmentManager().removeOnBackStackChangedListener(this.stateListener);
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Without arguments, level keeps 0 and parentFolder stays null, and loadFolderContents
        // below then throws.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.level = bundle.getInt("level");
            Parcelable parcelable;
            // API 33 added the typed getParcelable; older versions use the untyped call and drop
            // any value that is not a FolderItem.
            if (android.os.Build.VERSION.SDK_INT >= 33) {
                parcelable = bundle.getParcelable("parent_folder", FolderItem.class);
            } else {
                Parcelable storedParcelable = bundle.getParcelable("parent_folder");
                parcelable = storedParcelable instanceof FolderItem ? storedParcelable : null;
            }
            FolderItem folderItem = (FolderItem) parcelable;
            // A missing or mistyped folder is replaced by a placeholder FolderItem with id -1, an
            // empty name and the current time for both timestamps, so the fetch below runs for
            // folder id -1.
            this.parentFolder = folderItem == null
                    ? new FolderItem(-1L, "", -1L, System.currentTimeMillis(), System.currentTimeMillis(), 0, 0)
                    : folderItem;
        }
        // Must run after the arguments are read: level 0 shows the app name and builds the
        // sidebar, while deeper levels show the parent folder's name, e.g. level 2 inside a folder
        // named Work shows Work.
        setupToolbar(this.level, this.level > 0 ? this.parentFolder.folderName : getString(R.string.app_name));
        ImageView searchIcon = this.binding.ilToolbarLayout.ivOption1;
        Intrinsics.checkNotNullExpressionValue(searchIcon, "binding.ilToolbarLayout.ivOption1");
        ViewExtensionsKt.showView(searchIcon);
        View searchButton = this.binding.ilToolbarLayout.ivOption1;
        Intrinsics.checkNotNullExpressionValue(searchButton, "binding.ilToolbarLayout.ivOption1");
        // The search icon in the first option slot is made visible at every level and opens search
        // through OpenSearchAction.
        searchButton.setOnClickListener(new ClickListenerAdapter(new OpenSearchAction(this)));
        setupRecyclerView();
        LayoutEmptyStateBinding emptyStateBinding = this.binding.ilEmptyState;
        // Only the empty-state texts are set here; updateVisibility decides when the empty state
        // is shown.
        emptyStateBinding.tvTitle.setText(getString(R.string.no_notes_found));
        emptyStateBinding.tvEmptyState.setText(getString(R.string.text_no_notes_detail));
        TextView textView = emptyStateBinding.tvEmptyState;
        Intrinsics.checkNotNullExpressionValue(textView, "tvEmptyState");
        ViewExtensionsKt.showView(textView);
        LayoutToolbarBinding ilToolbarLayout = this.binding.ilToolbarLayout;
        View ivBackButton = ilToolbarLayout.ivBackButton;
        Intrinsics.checkNotNullExpressionValue(ivBackButton, "ivBackButton");
        // The same toolbar button is the back button at deeper levels and the menu button at the
        // root; setupToolbar only swaps its icon, and DrawerToggleAction handles the click.
        ivBackButton.setOnClickListener(new ClickListenerAdapter(new DrawerToggleAction(this)));
        View ivOption2 = ilToolbarLayout.ivOption2;
        Intrinsics.checkNotNullExpressionValue(ivOption2, "ivOption2");
        // Whether this create-folder button is visible is decided in setupToolbar from the level.
        ivOption2.setOnClickListener(new ClickListenerAdapter(new ShowCreateFolderDialogAction(this)));
        View ivMoreOptions = ilToolbarLayout.ivMoreOptions;
        Intrinsics.checkNotNullExpressionValue(ivMoreOptions, "ivMoreOptions");
        ivMoreOptions.setOnClickListener(new ClickListenerAdapter(new MoreOptionsAction(this)));
        View ilTextFab = this.binding.ilTextFab.root;
        Intrinsics.checkNotNullExpressionValue(ilTextFab, "binding.ilTextFab.root");
        ilTextFab.setOnClickListener(new ClickListenerAdapter(new NewNoteAction(this)));
        // Both observers use the view lifecycle, so they stop when the view is destroyed and are
        // attached afresh on the next onViewCreated without piling up.
        this.getViewModel().homeListState.observe(this.getViewLifecycleOwner(), new HomeListStateObserver(this)::invoke);
        this.getViewModel().messageEvent.observe(this.getViewLifecycleOwner(), new EventObserver<>(new MessageResultHandler(this)));
        // Runs on every view creation, so coming back to this fragment reloads its folder.
        this.loadFolderContents();
        // The rating prompt is checked only on the root list and only when a network is connected.
        if (this.level == 0) {
            Context ctx = this.requireContext();
            FragmentManager childFragmentManager = this.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            Object systemService = ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo;
            boolean connected;
            // A missing service or a null active network counts as not connected.
            if (systemService instanceof ConnectivityManager
                    && (activeNetworkInfo = ((ConnectivityManager) systemService).getActiveNetworkInfo()) != null) {
                connected = activeNetworkInfo.isConnected();
            } else {
                connected = false;
            }
            if (connected) {
                // Once the app is marked rated, the prompt never appears from here.
                if (!AppPrefs.isAppRated()) {
                    long launchCount = AppPrefs.getLaunchCount();
                    DialogFragment ratingDialog;
                    // Shown right away when there have been at least 3 launches and the
                    // "rate_app_is_first_launch_tracker" flag is still false, and also at 10 or
                    // more launches; otherwise the three-day wait below applies. E.g. 5 launches
                    // with the flag already set and a last showing 1 day ago returns without a
                    // dialog, while a last showing 4 days ago shows it.
                    boolean firstLaunchDue = launchCount >= 3L
                            && !AppPrefs.prefs.getBoolean("rate_app_is_first_launch_tracker", false);
                    if (!firstLaunchDue && launchCount < 10L) {
                        long lastDate = AppPrefs.getLastShownTime();
                        // Three days is 259,200,000 ms and the difference is simply now minus the
                        // stored time; the return ends onViewCreated, which has nothing after this
                        // step.
                        long days = 3;
                        // shown again only once three days have passed since the last time
                        if (new Date().getTime() - new Date(lastDate).getTime() < TimeUnit.DAYS.toMillis(days)) {
                            return;
                        }
                        ratingDialog = new RatingDialog();
                    } else {
                        ratingDialog = new RatingDialog();
                    }
                    // Shown on the child fragment manager, so the dialog belongs to this fragment.
                    ratingDialog.show(childFragmentManager, "rating_star");
                }
            }
        }
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Binds the layout by hand: each required view is looked up in turn, and the first one
        // missing ends in a NullPointerException naming its resource.
        View view = inflater.inflate(R.layout.fragment_note_folder_list, container, false);
        DrawerLayout root = (DrawerLayout) view;
        int missingId = R.id.il_empty_state;
        View emptyStateView = ViewBindings.findChildViewById(view, R.id.il_empty_state);
        // Failures among direct children set missingId and break out of this block to the single
        // throw at the end; a missing empty-state view reaches it with the initial id.
        missing: {
            if (emptyStateView != null) {
                LayoutEmptyStateBinding emptyStateBinding = LayoutEmptyStateBinding.bind(emptyStateView);
                View sidebarView = ViewBindings.findChildViewById(view, R.id.il_sidebar);
                if (sidebarView != null) {
                    NavigationView navigationView = (NavigationView) sidebarView;
                    RecyclerView rvMenu = (RecyclerView) ViewBindings.findChildViewById(sidebarView, R.id.rv_menu);
                    // Views nested in the sidebar or the text FAB throw right away and use the
                    // nested view's resources for the name.
                    if (rvMenu == null) {
                        String resourceName = sidebarView.getResources().getResourceName(R.id.rv_menu);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    LayoutSidebarBinding sidebarBinding = new LayoutSidebarBinding(navigationView, navigationView, rvMenu);
                    View textFabView = ViewBindings.findChildViewById(view, R.id.il_text_fab);
                    if (textFabView != null) {
                        // Tracks which FAB child is being looked up, so the throw after this block
                        // names iv_add_notes or tv_bread_crumb_title, whichever was missing.
                        int missingFabId = R.id.iv_add_notes;
                        ImageView ivAddNotes = (ImageView) ViewBindings.findChildViewById(textFabView, R.id.iv_add_notes);
                        if (ivAddNotes != null) {
                            missingFabId = R.id.tv_bread_crumb_title;
                            TextView tvBreadCrumbTitle = (TextView) ViewBindings.findChildViewById(textFabView, R.id.tv_bread_crumb_title);
                            if (tvBreadCrumbTitle != null) {
                                LayoutTextFabBinding textFabBinding = new LayoutTextFabBinding((LinearLayout) textFabView, ivAddNotes, tvBreadCrumbTitle);
                                View toolbarView = ViewBindings.findChildViewById(view, R.id.il_toolbar_layout);
                                if (toolbarView != null) {
                                    LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbarView);
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                                    if (progressBar != null) {
                                        RecyclerView rvBreadcrumb = (RecyclerView) ViewBindings.findChildViewById(view,
                                                R.id.rv_breadcrumb);
                                        if (rvBreadcrumb != null) {
                                            RecyclerView rvNoteFolderList = (RecyclerView) ViewBindings.findChildViewById(view,
                                                    R.id.rv_note_folder_list);
                                            if (rvNoteFolderList != null) {
                                                // Set only when every required view was found; all
                                                // later binding access depends on this field.
                                                this.binding = new FragmentNoteFolderListBinding(root, root, emptyStateBinding,
                                                        sidebarBinding, textFabBinding, toolbarBinding, progressBar, rvBreadcrumb,
                                                        rvNoteFolderList);
                                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                return root;
                                            }
                                            missingId = R.id.rv_note_folder_list;
                                            break missing;
                                        }
                                        missingId = R.id.rv_breadcrumb;
                                        break missing;
                                    }
                                    missingId = R.id.progress_bar;
                                    break missing;
                                }
                                missingId = R.id.il_toolbar_layout;
                                break missing;
                            }
                        }
                        String resourceName = textFabView.getResources().getResourceName(missingFabId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    missingId = R.id.il_text_fab;
                } else {
                    missingId = R.id.il_sidebar;
                }
            }
        }
        // Reached only through a break or when il_empty_state is missing; e.g. a layout without
        // rv_breadcrumb gives "Missing required view with ID: " followed by that resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Restarts the folder fetch on the view model: any earlier fetchJob is cancelled before the
     * new one is stored, so a newer request supersedes an older one.
     */
    public final void loadFolderContents() {
        NotesListingViewModel viewModel = this.getViewModel();
        FolderItem folderItem = this.parentFolder;
        // parentFolder must have been set by onViewCreated; otherwise this throws
        // UninitializedPropertyAccessException.
        if (folderItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parentFolder");
            throw null;
        }
        long folderId = folderItem.folderId;
        Job fetchJob = viewModel.fetchJob;
        if (fetchJob != null) {
            fetchJob.cancel(null);
        }
        // The coroutine runs in viewModelScope on the view model's io dispatcher, so it ends with
        // the view model rather than with this view, and it receives the folder id to load.
        viewModel.fetchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcherProvider.io(), CoroutineStart.DEFAULT, new FetchFoldersCoroutine(viewModel, folderId, null));
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void setupRecyclerView() {

        // Adds 64 dp of bottom padding to the list, converted to pixels.
        this.binding.rvNoteFolderList.setPadding(0, 0, 0, ViewExtensionsKt.dpToPx(64));
        RecyclerView layoutTarget = this.binding.rvNoteFolderList;
        requireContext();
        layoutTarget.setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView rvNoteFolderList = this.binding.rvNoteFolderList;
        Intrinsics.checkNotNullExpressionValue(rvNoteFolderList, "binding.rvNoteFolderList");
        ScrollHelper.attachScrollListener(rvNoteFolderList, 15.0f, new SurfaceBackgroundHandler(this));
        // The first view creation builds the adapter with the current view mode and five
        // callbacks, each a function reference to this fragment; later creations reuse it, apply
        // the current view mode and redraw every row.
        if (this.homeListAdapter == null) {
            ViewMode currentViewMode = this.viewMode;
            FolderClickHandler folderClickHandler = new FolderClickHandler(this);
            FolderMoreOptionsHandler folderMoreOptionsHandler = new FolderMoreOptionsHandler(this);
            this.homeListAdapter = new ParentBlockAdapter(currentViewMode, folderClickHandler, folderMoreOptionsHandler, new NoteClickHandler(this), new NoteMoreOptionsHandler(this));
        } else {
            ViewMode currentViewMode = this.viewMode;
            Intrinsics.checkNotNullParameter(currentViewMode, "viewMode");
            ParentBlockAdapter parentBlockAdapter = this.homeListAdapter;
            parentBlockAdapter.setViewMode(currentViewMode);
            parentBlockAdapter.notifyDataSetChanged();
            RecyclerView.Adapter adapter = this.homeListAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("homeListAdapter");
                throw null;
            }
            adapter.notifyDataSetChanged();
        }
        RecyclerView recyclerView = binding.rvNoteFolderList;
        ParentBlockAdapter parentBlockAdapter = homeListAdapter;
        if (parentBlockAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeListAdapter");
            throw null;
        }
        // Attached in both cases, because a recreated view has a new RecyclerView that starts with
        // no adapter.
        recyclerView.setAdapter(parentBlockAdapter);
    }

    /**
     * level > 0 shows a back icon and locks the drawer closed. The root gets the menu icon and
     * builds the sidebar. Folder creation stays visible only for levels 0 to 4, which caps nesting
     * depth.
     */
    public final void setupToolbar(int level, String title) {
        LayoutToolbarBinding ilToolbarLayout = this.binding.ilToolbarLayout;
        ImageView ivBackButton = ilToolbarLayout.ivBackButton;
        if (level > 0) {
            ivBackButton.setImageResource(R.drawable.ic_back_24dp);
            FragmentNoteFolderListBinding homeBinding = this.binding;
            if (homeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            homeBinding.drawerView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            ivBackButton.setImageResource(R.drawable.ic_menu_24dp);
            RecyclerView recyclerView = this.binding.ilSidebar.rvMenu;
            requireContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            RecyclerView rvMenu = this.binding.ilSidebar.rvMenu;
            // Six sidebar rows in this order: Home, Recently deleted, a divider at index 2, About
            // us, Rate us and Share app.
            SidebarItem[] arrayOfMenuItem = new SidebarItem[6];
            String string = getString(R.string.home);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.home)");
            DrawerLayout drawerLayout = this.binding.drawerView;
            Intrinsics.checkNotNullExpressionValue(drawerLayout, "binding.drawerView");
            // Home is the only entry created with true and no action; the other entries pass false
            // and an action bound to this fragment.
            arrayOfMenuItem[0] = DrawerMenuItems.create(string, R.drawable.ic_home_24dp, drawerLayout, true, null, 112);
            string = getString(R.string.recently_deleted);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.recently_deleted)");
            drawerLayout = this.binding.drawerView;
            Intrinsics.checkNotNullExpressionValue(drawerLayout, "binding.drawerView");
            arrayOfMenuItem[1] = DrawerMenuItems.create(string, R.drawable.ic_delete_24dp, drawerLayout, false, new OpenRecentlyDeletedAction(this), 56);
            arrayOfMenuItem[2] = SidebarItem.SidebarDivider.INSTANCE;
            string = getString(R.string.about_us);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.about_us)");
            drawerLayout = this.binding.drawerView;
            Intrinsics.checkNotNullExpressionValue(drawerLayout, "binding.drawerView");
            arrayOfMenuItem[3] = DrawerMenuItems.create(string, R.drawable.ic_info_circle_24dp, drawerLayout, false, new OpenAboutAction(this), 56);
            string = getString(R.string.rate_us);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.rate_us)");
            drawerLayout = this.binding.drawerView;
            Intrinsics.checkNotNullExpressionValue(drawerLayout, "binding.drawerView");
            arrayOfMenuItem[4] = DrawerMenuItems.create(string, R.drawable.ic_star_24dp, drawerLayout, false, new ShowRatingDialogAction(this), 56);
            string = getString(R.string.share_app);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.share_app)");
            drawerLayout = this.binding.drawerView;
            Intrinsics.checkNotNullExpressionValue(drawerLayout, "binding.drawerView");
            arrayOfMenuItem[5] = DrawerMenuItems.create(string, R.drawable.ic_share_24dp, drawerLayout, false, new ShareAppAction(this), 56);
            List menuItemList = CollectionsKt.listOf(arrayOfMenuItem);
            rvMenu.setAdapter(new SidebarAdapter(menuItemList));
        }
        ImageView ivOption2 = ilToolbarLayout.ivOption2;
        Intrinsics.checkNotNullExpressionValue(ivOption2, "ivOption2");
        ViewExtensionsKt.setViewVisible(ivOption2, level < 5);
        ilToolbarLayout.tvTitle.setText(title);
    }

    /**
     * Sets the progress bar, list and empty state from three independent flags; nothing here keeps
     * them exclusive, so callers pick the mix, e.g. true, false, false shows only the progress
     * bar.
     */
    public static final void updateVisibility(FolderListFragment fragment, boolean showProgress, boolean showList, boolean showEmpty) {
        ProgressBar progressBar = fragment.binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        ViewExtensionsKt.setViewVisible(progressBar, showProgress);
        RecyclerView recyclerView = fragment.binding.rvNoteFolderList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvNoteFolderList");
        ViewExtensionsKt.setViewVisible(recyclerView, showList);
        LinearLayout linearLayout = fragment.binding.ilEmptyState.getRoot();
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.ilEmptyState.root");
        ViewExtensionsKt.setViewVisible(linearLayout, showEmpty);
    }

    /**
     * The first call creates or fetches the NotesListingViewModel in this fragment's
     * ViewModelStore through the supplier classes, and later calls return the cached instance. A
     * Fragment throws IllegalStateException when its ViewModelStore is read while detached, so
     * call this only while attached.
     */
    public final NotesListingViewModel getViewModel() {
        return (NotesListingViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Opens the folder picker at the item's parent folder, with the mode taken from itemType, and
     * hands the choice to MoveToFolderAction, which keeps itemType, the fragment and the folder.
     */
    public static final void showFolderDialog(FolderListFragment folderListFragment, FolderItem folderItem, int itemType) {
        Objects.requireNonNull(folderListFragment);
        long startFolderId = folderItem.parentFolderId;
        // itemType is 1-based: 1 picks the first ActionKind constant and 2 the second, while 0 or
        // a value past the count throws ArrayIndexOutOfBoundsException.
        String dialogMode = ActionKind.values()[itemType - 1].name();
        FolderSelectionDialog dialogFragment = new FolderSelectionDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("folder_id", startFolderId);
        bundle.putString("mode", dialogMode);
        bundle.putBoolean("intent_is_translucent_dialog", false);
        bundle.putFloat("device_orientation_angle", 0.0f);
        dialogFragment.setArguments(bundle);
        dialogFragment.selectionListener = new MoveToFolderAction(itemType, folderListFragment, folderItem);
        dialogFragment.show(folderListFragment.getChildFragmentManager(), "folder_dialog");
    }

    /**
     * Same flow as showFolderDialog but for a note: the picker starts at the note's parent folder
     * and NoteIdActionHandler receives the result.
     */
    public static final void showNoteDialog(FolderListFragment folderListFragment, NoteEntity noteEntity, int itemType) {
        Objects.requireNonNull(folderListFragment);
        long startFolderId = noteEntity.parentFolderId;
        String dialogMode = ActionKind.values()[itemType - 1].name();
        FolderSelectionDialog dialogFragment = new FolderSelectionDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("folder_id", startFolderId);
        bundle.putString("mode", dialogMode);
        bundle.putBoolean("intent_is_translucent_dialog", false);
        bundle.putFloat("device_orientation_angle", 0.0f);
        dialogFragment.setArguments(bundle);
        dialogFragment.selectionListener = new NoteIdActionHandler(itemType, folderListFragment, noteEntity);
        dialogFragment.show(folderListFragment.getChildFragmentManager(), "folder_dialog");
    }

    public static final class Companion {
    }
}
