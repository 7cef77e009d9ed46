/*
 * Hosts the rich-text note editor. onCreate binds the layout by hand, reads the note and the
 * read-only flag from the launching intent, and sets up the toolbar and the RichEditor. It then
 * builds the fixed tool tree and publishes it through the view model's toolItems. A tool tap
 * reaches handleToolClick, which either expands a tool group through toggleSubTools or runs an
 * editor action through runToolAction. Both change the isExpanded and isActive flags on the shared
 * EditorToolItem objects in the view model's toolTree, then push a change through toolItems or
 * toolsRefreshTick so the registered observers refresh. The view model comes lazily from
 * ViewModelLazy and this package's three provider functions, and Launcher builds the intent whose
 * extras onCreate reads.
 */
package com.fenvevan.notes.noteeditor;

import app.config.HtmlTextUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import databinding.ActivityNoteEditorBinding;
import databinding.LayoutToolbarBinding;

import com.fenvevan.notes.R;
import com.fenvevan.richeditorlib.RichEditor;

import extension.ClickListenerAdapter;
import extension.EventObserver;
import extension.BackPressHelper;
import extension.ViewExtensionsKt;

import kotlin.Unit;

import folderselection.FolderSelectionDialog;
import folderselection.ObserverAdapter;

import app.noteeditor.actions.BackClickAction;
import app.noteeditor.actions.AnalyticsEventLambda;
import app.noteeditor.actions.BoldAction;
import app.noteeditor.actions.BulletsListAction;
import app.noteeditor.actions.CheckBoxAction;
import app.noteeditor.actions.ResultMessageLambda;
import app.noteeditor.actions.EditorContentChangeReference;
import app.noteeditor.actions.EditorSetupLambda;
import app.noteeditor.actions.EditorToolStateReference;
import app.noteeditor.actions.FinishIfEmptyAction;
import app.noteeditor.actions.HeadingOneAction;
import app.noteeditor.actions.HeadingThreeAction;
import app.noteeditor.actions.HeadingTwoAction;
import app.noteeditor.actions.HiltNoteEditorActivity;
import app.noteeditor.actions.MoreOptionsToggleLambda;
import app.noteeditor.actions.NoteMoveOrCopyCallback;
import app.noteeditor.actions.SubToolsRefreshLambda;
import app.noteeditor.actions.NumbersListAction;
import app.noteeditor.actions.OutdentAction;
import app.noteeditor.actions.RedoAction;
import app.noteeditor.actions.SetBodyAction;
import app.noteeditor.actions.SetIndentAction;
import app.noteeditor.actions.SetItalicAction;
import app.noteeditor.actions.SetStrikeThroughAction;
import app.noteeditor.actions.SetUnderlineAction;
import app.noteeditor.actions.ShowNoteMenuAction;
import app.noteeditor.actions.ToolClickReference;
import app.noteeditor.actions.ToolsListUpdateLambda;
import app.noteeditor.actions.UndoAction;

import app.editor.tools.ToolItemAdapter;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import models.EditorToolItem;

import app.notes.folder.NoteEditorHelper;
import app.notes.folder.NoteRepository;
import app.notes.model.NoteEntity;

import app.editor.action.ActionKind;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import kotlin.random.Random;
import kotlin.random.RandomKt;

import kotlin.collections.CollectionsKt;

import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;

public final class NoteEditorActivity extends HiltNoteEditorActivity
{
    /**
     * Shared launcher instance; startWithDefaults routes through it.
     */
    public static final Launcher LAUNCHER = new Launcher();
    /**
     * Nothing is resolved at construction; getViewModel triggers the first lookup.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * Assigned in onCreate only after all four views are found. Every read of it checks for null
     * and, before that assignment, throws UninitializedPropertyAccessException named binding.
     */
    public ActivityNoteEditorBinding binding;
    /**
     * Set in onCreate from the note_entity extra or an empty fallback note; it stays null when the
     * activity has no intent.
     */
    public NoteEntity noteEntity;
    /**
     * Starts true and is overwritten from the editor_readonly extra, which also defaults to true.
     * It decides whether the more-options button shows and whether editor input is enabled.
     */
    public boolean editorReadonly = true;
    /**
     * Built once in onCreate for the top-level row.
     */
    public ToolItemAdapter toolsAdapter;
    /**
     * Replaced with a new adapter each time a group is expanded in toggleSubTools.
     */
    public ToolItemAdapter subToolsAdapter;

    /**
     * Dispatches a tapped tool by the ordinal that ActionKind gives for its type. Two ordinals
     * expand or collapse a group. The others wrap the editor in an action and hand it to
     * runToolAction, whose boolean says whether both groups should also close and the sub-tool row
     * hide. Ordinals without a case, such as 13 to 15 and 18, do nothing. The method is static and
     * takes the activity as an argument, which is how ToolClickAdapter calls it with its bound
     * receiver.
     */
    public static final void handleToolClick(NoteEditorActivity activity, EditorToolItem item)
    {
        ActivityNoteEditorBinding binding = activity.binding;
        if (binding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RichEditor editor = binding.editor;
        // the switch is on the ordinal of the tool type
        switch (ActionKind.ordinal(item.type))
        {
            // These ordinals open or close a tool group instead of formatting text.
            case 0:
            case 19:
                activity.toggleSubTools(item);
                break;
            // Headings, body, lists, undo and redo pass true, so the open group closes after the
            // action. Inline styles and indent or outdent pass false, which keeps the row open and
            // toggles the tapped tool's active flag instead.
            case 1:
                activity.runToolAction(item, true, new HeadingOneAction(editor));
                break;
            case 2:
                activity.runToolAction(item, true, new HeadingTwoAction(editor));
                break;
            case 3:
                activity.runToolAction(item, true, new HeadingThreeAction(editor));
                break;
            case 4:
                activity.runToolAction(item, false, new BoldAction(editor));
                break;
            case 5:
                activity.runToolAction(item, false, new SetItalicAction(editor));
                break;
            case 6:
                activity.runToolAction(item, false, new SetUnderlineAction(editor));
                break;
            case 7:
                activity.runToolAction(item, false, new SetStrikeThroughAction(editor));
                break;
            case 8:
                activity.runToolAction(item, true, new CheckBoxAction(editor));
                break;
            case 9:
                activity.runToolAction(item, true, new NumbersListAction(editor));
                break;
            case 10:
                activity.runToolAction(item, true, new BulletsListAction(editor));
                break;
            case 11:
                activity.runToolAction(item, false, new SetIndentAction(editor));
                break;
            case 12:
                activity.runToolAction(item, false, new OutdentAction(editor));
                break;
            case 16:
                activity.runToolAction(item, true, new UndoAction(editor));
                break;
            case 17:
                activity.runToolAction(item, true, new RedoAction(editor));
                break;
            case 20:
                activity.runToolAction(item, true, new SetBodyAction(editor));
                break;
        }
    }

    /**
     * Opens the folder picker starting from the note's current parent folder.
     * NoteMoveOrCopyCallback receives the result together with actionKind and the note, so the
     * chosen folder can be applied to this note.
     */
    public static final void showFolderDialog(NoteEditorActivity activity, NoteEntity note, int actionKind)
    {
        // A null activity fails here, before any dialog is built.
        Objects.requireNonNull(activity);
        FolderSelectionDialog.Companion companion = FolderSelectionDialog.Companion;
        // actionKind is 1-based: 1 selects the first enums.ActionKind constant and its name goes
        // to the dialog. A value of 0, or one above the constant count, throws
        // ArrayIndexOutOfBoundsException.
        FolderSelectionDialog dialog = companion.newInstance(note.parentFolderId, enums.ActionKind.values()[actionKind - 1].name());
        dialog.selectionListener = new NoteMoveOrCopyCallback(actionKind, activity, note);
        dialog.show(activity.getSupportFragmentManager(), "folder_dialog");
    }

    /**
     * Expands or collapses one of the two tool groups and leaves at most one open. It finds the
     * font-size group (type 1) and the text-tools group (type 20) in toolTree.items; the tapped
     * group flips and the other closes. It throws NoSuchElementException if either type is missing
     * from the tree.
     */
    public final void toggleSubTools(EditorToolItem toolItem)
    {
        NoteEditorViewModel model = getViewModel();
        Objects.requireNonNull(model);
        Intrinsics.checkNotNullParameter(toolItem, "toolItem");
        MutableLiveData<List<EditorToolItem>> mutableToolItems = model.toolItems;
        NoteEditorHelper toolTree = model.toolTree;
        Objects.requireNonNull(toolTree);
        // The outer loop stops at the first type-1 item, and the inner loop starts again from the
        // beginning to find the first type-20 item. Neither loop resumes after its match, because
        // the inner branch always returns or throws.
        Iterator<EditorToolItem> it = toolTree.items.iterator();
        while (true)
        {
            if (!it.hasNext())
            {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            EditorToolItem fontTool = it.next();
            if (1 == fontTool.type)
            {
                Iterator<EditorToolItem> it2 = toolTree.items.iterator();
                while (true)
                {
                    if (!it2.hasNext())
                    {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    EditorToolItem textTool = it2.next();
                    if (20 == textTool.type)
                    {
                        // Any tapped type other than the font group's type takes the else branch,
                        // which closes the font group and flips the text-tools group.
                        if (toolItem.type == fontTool.type)
                        {
                            fontTool.isExpanded = !fontTool.isExpanded;
                            textTool.isExpanded = false;
                        }
                        else
                        {
                            fontTool.isExpanded = false;
                            textTool.isExpanded = !textTool.isExpanded;
                            // Only the text-tools branch refreshes its group through
                            // toolTree.updateItem, passing the helper's current state.
                            toolTree.updateItem(toolTree.state, textTool);
                        }
                        // toList publishes a new list holding the same item objects, so LiveData
                        // sees a fresh value while the flags just changed are visible through it.
                        mutableToolItems.setValue(CollectionsKt.toList(toolTree.items));
                        ActivityNoteEditorBinding binding = this.binding;
                        if (binding == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView rvSubTools = binding.rvSubTools;
                        Intrinsics.checkNotNullExpressionValue(rvSubTools, "binding.rvSubTools");
                        // The row's visibility follows the tapped item's own flag, which the
                        // branch above has just flipped when that item is one of the two group
                        // objects.
                        ViewExtensionsKt.setViewVisible(rvSubTools, toolItem.isExpanded);
                        if (toolItem.isExpanded)
                        {
                            // Each expansion builds a new horizontal layout manager and a new
                            // ToolItemAdapter. Its clicks go through ToolClickAdapter back to
                            // handleToolClick, so sub-tool taps use the same dispatch as top-level
                            // taps.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                            ActivityNoteEditorBinding binding2 = this.binding;
                            if (binding2 == null)
                            {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding2.rvSubTools.setLayoutManager(linearLayoutManager);
                            ActivityNoteEditorBinding binding3 = this.binding;
                            if (binding3 == null)
                            {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // With no item animator, list updates redraw at once without change
                            // animations.
                            binding3.rvSubTools.setItemAnimator(null);
                            ToolItemAdapter toolItemAdapter = this.subToolsAdapter = new ToolItemAdapter(new ToolClickAdapter(this));
                            ActivityNoteEditorBinding binding4 = this.binding;
                            if (binding4 == null)
                            {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding4.rvSubTools.setAdapter(toolItemAdapter);
                            ListAdapter listAdapter = this.subToolsAdapter;
                            if (listAdapter == null)
                            {
                                Intrinsics.throwUninitializedPropertyAccessException("subToolsAdapter");
                                throw null;
                            }
                            listAdapter.submitList(toolItem.subItems);
                            // Finds the index of the first active sub-item, or -1 when none is
                            // active and no scroll happens. For example, with only underline
                            // active in the text-tools list (bold, italic, underline, ...), the
                            // index is 2 and the row scrolls there so the active choice is in
                            // view.
                            Iterator<EditorToolItem> it3 = toolItem.subItems.iterator();
                            int index = 0;
                            while (true)
                            {
                                if (!it3.hasNext())
                                {
                                    index = -1;
                                    break;
                                }
                                if (it3.next().isActive)
                                {
                                    break;
                                }
                                index++;
                            }
                            if (index >= 0)
                            {
                                ActivityNoteEditorBinding binding5 = this.binding;
                                if (binding5 != null)
                                {
                                    binding5.rvSubTools.scrollToPosition(index);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            return;
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * Runs the editor action first, then updates the toolbar state. With isSubToolAction true it
     * closes both groups, republishes the list and hides the sub-tool row. With false it flips the
     * tapped item's active flag and posts a new tick to toolsRefreshTick rather than republishing
     * toolItems.
     */
    public final void runToolAction(EditorToolItem item, boolean isSubToolAction, Function0<Unit> action)
    {
        action.invoke();
        boolean activeValue = true;
        if (isSubToolAction)
        {
            NoteEditorViewModel model = getViewModel();
            MutableLiveData<List<EditorToolItem>> mutableToolItems = model.toolItems;
            NoteEditorHelper toolTree = model.toolTree;
            // Same lookup as toggleSubTools: the first type-1 item, then the first type-20 item,
            // with NoSuchElementException if either is missing.
            Iterator<EditorToolItem> it = toolTree.items.iterator();
            while (true)
            {
                if (!it.hasNext())
                {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                EditorToolItem fontTool = it.next();
                if (1 == fontTool.type)
                {
                    Iterator<EditorToolItem> it2 = toolTree.items.iterator();
                    while (true)
                    {
                        if (!it2.hasNext())
                        {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        EditorToolItem textTool = it2.next();
                        if (20 == textTool.type)
                        {
                            // Both groups close, whichever one the action came from.
                            fontTool.isExpanded = false;
                            textTool.isExpanded = false;
                            mutableToolItems.setValue(CollectionsKt.toList(toolTree.items));
                            ActivityNoteEditorBinding binding = this.binding;
                            if (binding == null)
                            {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            RecyclerView rvSubTools = binding.rvSubTools;
                            Intrinsics.checkNotNullExpressionValue(rvSubTools, "binding.rvSubTools");
                            ViewExtensionsKt.hideView(rvSubTools);
                            return;
                        }
                    }
                }
            }
        }
        else
        {
            NoteEditorViewModel model2 = getViewModel();
            Objects.requireNonNull(model2);
            Intrinsics.checkNotNullParameter(item, "toolItem");
            int type = item.type;
            // Types 12 and 13 always end inactive, while any other type toggles. A bold item at
            // false evaluates false||false||false, so it takes activeValue and becomes true; a
            // second tap finds isActive true and clears it.
            item.isActive = type == 12 || type == 13 || item.isActive ? false : activeValue;
            MutableLiveData<Integer> mutableLiveData = model2.toolsRefreshTick;
            // A random value in 0..999999 is posted so that toolsRefreshTick almost always changes,
            // which makes its observer refresh the adapter after the active flag changes.
            IntRange intRange = new IntRange(0, 999999);
            Random.Default random = Random.Default;
            int value;
            try
            {
                value = RandomKt.nextInt(random, intRange);
            }
            catch (IllegalArgumentException e)
            {
                // nextInt throws IllegalArgumentException for an empty range; the exception is
                // rethrown as NoSuchElementException with the same message.
                throw new NoSuchElementException(e.getMessage());
            }
            // setValue must run on the main thread, like the other LiveData writes in this class.
            mutableLiveData.setValue(value);
        }
    }

    /**
     * Binds the layout by hand. Before each required view is looked up, its id is recorded in
     * missingId, so if one is absent control falls through to the end and throws a
     * NullPointerException naming that view's resource.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_note_editor, null, false);
        int missingId = R.id.editor;
        RichEditor editorView = (RichEditor) ViewBindings.findChildViewById(view, R.id.editor);
        if (editorView != null)
        {
            missingId = R.id.il_toolbar_layout;
            View toolbarView = ViewBindings.findChildViewById(view, R.id.il_toolbar_layout);
            if (toolbarView != null)
            {
                LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbarView);
                // The root is cast to LinearLayout and passed both as the binding root and as one
                // of its layout fields.
                LinearLayout rootLayout = (LinearLayout) view;
                missingId = R.id.rv_sub_tools;
                RecyclerView rvSubTools = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_sub_tools);
                if (rvSubTools != null)
                {
                    missingId = R.id.rv_tools;
                    RecyclerView rvTools = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_tools);
                    if (rvTools != null)
                    {
                        // The binding field is assigned inside setContentView's argument, so it is
                        // set before anything below reads it.
                        setContentView((this.binding = new ActivityNoteEditorBinding(rootLayout, editorView, toolbarBinding, rootLayout, rvSubTools, rvTools)).getRoot());
                        Intent intent = getIntent();
                        // Without an intent, none of the note setup runs and noteEntity stays
                        // null, but the toolbar, editor and tools below are still configured.
                        if (intent != null)
                        {
                            intent.getLongExtra("folder_id", -1L);
                            Parcelable parcelable;
                            // The typed getParcelableExtra exists from API 33. Older releases use
                            // the untyped call, and a parcelable of another class is turned into
                            // null.
                            if (Build.VERSION.SDK_INT >= 33)
                            {
                                parcelable = (Parcelable) intent.getParcelableExtra("note_entity", NoteEntity.class);
                            }
                            else
                            {
                                parcelable = intent.getParcelableExtra("note_entity");
                                if (!(parcelable instanceof NoteEntity))
                                {
                                    parcelable = null;
                                }
                            }
                            NoteEntity noteEntity = (NoteEntity) parcelable;
                            if (noteEntity == null)
                            {
                                // Falls back to an empty note when the extra is absent or of
                                // another class.
                                noteEntity = new NoteEntity("", false, 0L, 248);
                            }
                            this.noteEntity = noteEntity;
                            this.editorReadonly = intent.getBooleanExtra("editor_readonly", true);
                            NoteEditorViewModel model = getViewModel();
                            NoteEntity note = this.noteEntity;
                            if (note != null)
                            {
                                Objects.requireNonNull(model);
                                // Only ids above 0 mark the note as already stored; otherwise
                                // isExistingNote is left unset rather than set to false.
                                if (note.noteId > 0L)
                                {
                                    model.isExistingNote.setValue(true);
                                }
                                NoteRepository repository = model.noteRepository;
                                Objects.requireNonNull(repository);
                                // A view model kept across rotation already holds the note as
                                // last saved, which may have been stored since the launch.
                                if (repository.noteEntity == null)
                                {
                                    repository.noteEntity = note;
                                }
                                HtmlTextUtils.prepare(note);
                            }
                            else
                            {
                                Intrinsics.throwUninitializedPropertyAccessException("noteEntity");
                                throw null;
                            }
                        }
                        ActivityNoteEditorBinding binding = this.binding;
                        if (binding == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LayoutToolbarBinding toolbar = binding.ilToolbarLayout;
                        toolbar.root.setBackgroundColor(ContextCompat.getColor(this, R.color.colorSurface));
                        toolbar.ivBackButton.setImageResource(R.drawable.ic_back_24dp);
                        toolbar.tvTitle.setText("");
                        ImageView ivOption2 = toolbar.ivOption2;
                        Intrinsics.checkNotNullExpressionValue(ivOption2, "ivOption2");
                        ViewExtensionsKt.hideView(ivOption2);
                        View ivBackButton = toolbar.ivBackButton;
                        Intrinsics.checkNotNullExpressionValue(ivBackButton, "ivBackButton");
                        BackClickAction onBackClick = new BackClickAction(this);
                        ivBackButton.setOnClickListener((View.OnClickListener) new ClickListenerAdapter(onBackClick));
                        ImageView ivMoreOptions = toolbar.ivMoreOptions;
                        Intrinsics.checkNotNullExpressionValue(ivMoreOptions, "ivMoreOptions");
                        // The more-options button shows only for an editable note; tapping it
                        // opens the note menu through ShowNoteMenuAction.
                        ViewExtensionsKt.setViewVisible(ivMoreOptions, !this.editorReadonly);
                        View ivMoreOptions2 = toolbar.ivMoreOptions;
                        Intrinsics.checkNotNullExpressionValue(ivMoreOptions2, "ivMoreOptions");
                        ShowNoteMenuAction onMoreOptions = new ShowNoteMenuAction(this);
                        ivMoreOptions2.setOnClickListener((View.OnClickListener) new ClickListenerAdapter(onMoreOptions));
                        ActivityNoteEditorBinding binding2 = this.binding;
                        if (binding2 == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RichEditor richEditor = binding2.editor;
                        richEditor.pendingScripts.add("javascript:RE.setFirstLineHeading(true);");
                        richEditor.setEditorFontSize(17);
                        richEditor.setPadding(0, 0, 0, 128);
                        // The script is built from the flag. With editorReadonly false it reads
                        // javascript:RE.setInputEnabled(true), and with true it reads
                        // javascript:RE.setInputEnabled(false).
                        richEditor.exec("javascript:RE.setInputEnabled(" + (!this.editorReadonly) + ')');
                        richEditor.setEditorFontColor(ContextCompat.getColor(this, R.color.colorTextPrimary));
                        richEditor.pendingScripts.add("javascript:RE.setFirstLineHeading(true);");
                        // The ready listener receives savedInstanceState, the bundle in which
                        // onSaveInstanceState stores the editor's HTML under note_html; it is null
                        // on a first launch.
                        EditorSetupLambda onEditorReady = new EditorSetupLambda(this, savedInstanceState);
                        richEditor.setOnEditorReadyListener(onEditorReady);
                        richEditor.setOnEditorContentChangeListener(new EditorContentChangeReference(this));
                        richEditor.setOnEditorToolStateChangeListener(new EditorToolStateReference(this));
                        richEditor.setOnCustomEventListener(AnalyticsEventLambda.INSTANCE);
                        // Top-level clicks go through ToolClickReference, while the sub-tool
                        // adapter built in toggleSubTools uses ToolClickAdapter.
                        this.toolsAdapter = new ToolItemAdapter(new ToolClickReference(this), false);
                        ActivityNoteEditorBinding binding3 = this.binding;
                        if (binding3 == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView rv = binding3.rvTools;
                        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                        rv.setItemAnimator(null);
                        ToolItemAdapter toolItemAdapter = this.toolsAdapter;
                        if (toolItemAdapter == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("toolsAdapter");
                            throw null;
                        }
                        rv.setAdapter(toolItemAdapter);
                        // These observers are bound to this activity's lifecycle. LiveData
                        // delivers to them only while the activity is at least started and removes
                        // them when it is destroyed.
                        LiveData toolItems = getViewModel().toolItems;
                        ToolsListUpdateLambda onToolsListUpdate = new ToolsListUpdateLambda(this);
                        toolItems.observe(this, new ObserverAdapter(onToolsListUpdate, 1));
                        LiveData toolsRefreshTick = getViewModel().toolsRefreshTick;
                        SubToolsRefreshLambda onToolsRefresh = new SubToolsRefreshLambda(this);
                        toolsRefreshTick.observe(this, new ObserverAdapter(onToolsRefresh, 3));
                        LiveData isExistingNote = getViewModel().isExistingNote;
                        MoreOptionsToggleLambda onExistingNote = new MoreOptionsToggleLambda(this);
                        isExistingNote.observe(this, new ObserverAdapter(onExistingNote, 2));
                        getViewModel().events.observe(this, new EventObserver<>(new ResultMessageLambda(this)));
                        NoteEditorViewModel model = getViewModel();
                        MutableLiveData<List<EditorToolItem>> mutableToolItems = model.toolItems;
                        NoteEditorHelper toolTree = model.toolTree;
                        Objects.requireNonNull(toolTree);
                        // Builds the tool tree on every onCreate and stores the same list in
                        // toolTree.items and toolItems. It holds the font-size group (type 1,
                        // headings plus body) and the text-tools group (type 20, inline styles
                        // plus indent and outdent), which toggleSubTools and runToolAction both
                        // require, followed by the list tools and undo and redo. Entries of type
                        // 19 carry no icon. On recreation the view model's earlier item objects
                        // are replaced by these new ones.
                        mutableToolItems.setValue(toolTree.items = CollectionsKt.listOf(new EditorToolItem[]{
                                new EditorToolItem(1, R.drawable.ic_font_size_24dp, CollectionsKt.listOf(new EditorToolItem[]{
                                        new EditorToolItem(2, R.drawable.ic_header_1_24dp, null, 60),
                                        new EditorToolItem(19, 0, null, 62),
                                        new EditorToolItem(3, R.drawable.ic_header_2_24dp, null, 60),
                                        new EditorToolItem(19, 0, null, 62),
                                        new EditorToolItem(4, R.drawable.ic_header_3_24dp, null, 60),
                                        new EditorToolItem(19, 0, null, 62),
                                        new EditorToolItem(21, R.drawable.ic_body_24dp, null, 60)}), 44),
                                new EditorToolItem(20, R.drawable.ic_text_tools_24dp, CollectionsKt.listOf(new EditorToolItem[]{
                                        new EditorToolItem(5, R.drawable.ic_bold_24dp, null, 60),
                                        new EditorToolItem(6, R.drawable.ic_italic_24dp, null, 60),
                                        new EditorToolItem(7, R.drawable.ic_underline_24dp, null, 60),
                                        new EditorToolItem(8, R.drawable.ic_line_through_24dp, null, 60),
                                        new EditorToolItem(19, 0, null, 62),
                                        new EditorToolItem(12, R.drawable.ic_indent_24dp, null, 60),
                                        new EditorToolItem(13, R.drawable.ic_outdent_24dp, null, 60)}), 44),
                                new EditorToolItem(19, 0, null, 62),
                                new EditorToolItem(9, R.drawable.ic_checked_list_24dp, null, 60),
                                new EditorToolItem(10, R.drawable.ic_numbered_list_24dp, null, 60),
                                new EditorToolItem(11, R.drawable.ic_bullet_list_24dp, null, 60),
                                new EditorToolItem(19, 0, null, 62),
                                new EditorToolItem(17, R.drawable.ic_undo_24dp, null, 28),
                                new EditorToolItem(18, R.drawable.ic_redo_24dp, null, 28)}));
                        // Back presses go through FinishIfEmptyAction.
                        BackPressHelper.attach(this, new FinishIfEmptyAction(this));
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returns null; missingId then holds that view's
        // id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final String getScreenName()
    {
        return "NoteEditorActivity";
    }

    /**
     * The ViewModelLazy reads the store, the factory and the creation extras from the activity
     * only when getViewModel first runs, which has to happen after the activity is attached.
     */
    public NoteEditorActivity()
    {
        DefaultFactoryProvider factoryProducer = new DefaultFactoryProvider(this);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(this);

        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NoteEditorViewModel.class), storeProducer, factoryProducer, new CreationExtrasProvider(this));
    }

    /**
     * Returns the same instance on every call, because the instance is kept in the activity's
     * ViewModelStore and survives configuration changes.
     */
    public final NoteEditorViewModel getViewModel()
    {
        return (NoteEditorViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState)
    {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        ActivityNoteEditorBinding binding = this.binding;
        if (binding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Saves the editor's current HTML under note_html in the bundle that a recreated activity
        // gets back in onCreate.
        outState.putString("note_html", binding.editor.getNoteContent());
    }

    public static final class Launcher
    {
        /**
         * Writes the three extras that onCreate reads: folder_id, note_entity and editor_readonly.
         * A null noteEntity throws before any intent is built.
         */
        public final void start(Context context, long folderId, NoteEntity noteEntity, boolean editorReadonly)
        {
            Intrinsics.checkNotNullParameter(noteEntity, "noteEntity");
            Intent intent = new Intent(context, NoteEditorActivity.class);
            intent.putExtra("folder_id", folderId);
            intent.putExtra("note_entity", noteEntity);
            intent.putExtra("editor_readonly", editorReadonly);
            context.startActivity(intent);
        }

        public static void startWithDefaults(Context context, long folderId, NoteEntity note, int mask)
        {
            // The mask picks defaults. Bit 4 replaces the note with a new empty one in folderId,
            // bit 8 opens it read-only, and without bit 8 the editor is editable. For example,
            // mask 12 opens a new blank note read-only, and mask 0 opens the given note for
            // editing.
            NoteEditorActivity.LAUNCHER.start(context, folderId, (mask & 4) != 0 ? new NoteEntity("", false, folderId, 240) : note, (mask & 8) != 0);
        }
    }

}
