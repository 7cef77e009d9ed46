/*
 * Shows a folder's bottom-sheet menu with its name, its item counts and a name field that can be
 * edited in place. onCreateView inflates the binding. onViewCreated then reads the folder from the
 * arguments when present, fills the menu adapter from menuItems, wires the rename, done and cancel
 * buttons to their action classes and starts in display mode. Editing mode follows the name
 * field's focus through FolderNameFocusListener, which calls setNameEditing. Callers may replace
 * dismissCallback and nameChangeListener, which default to do-nothing singletons.
 */
package app.folder.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.menu.BottomSheetMenuAdapter;

import bottomsheet.BottomSheetItem;
import bottomsheet.BottomSheetEntry;

import com.fenvevan.notes.R;

import databinding.BottomsheetFolderMenuBinding;

import extension.ClickListenerAdapter;
import extension.DefaultInputCallback;
import extension.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.folder.model.FolderItem;

import java.util.ArrayList;
import java.util.Objects;

/**
 * This bottom sheet shows a folder's menu and lets its name be edited in place. The binding is set
 * in onCreateView, and folderItem must be set before onViewCreated runs.
 */
public final class FolderFragment extends HiltFolderFragment {
    public static final int NO_FLAGS = 0;

    /**
     * Set in onCreateView. Every reader throws an uninitialized-property exception if it is still
     * null, so no view access may happen before onCreateView.
     */
    public BottomsheetFolderMenuBinding binding;
    /**
     * Filled by the caller before the view is built; onViewCreated copies it into the adapter once,
     * so later changes are not shown.
     */
    public ArrayList menuItems = new ArrayList();
    /**
     * A new adapter is created in every onViewCreated and attached to rvMenu. It is read back only
     * within that method.
     */
    public BottomSheetMenuAdapter bottomSheetMenuAdapter;
    /**
     * Taken from the "folder" argument when one is present; otherwise the caller must have set it
     * already. It is read when the name field is filled and again by CancelRenameAction.
     */
    public FolderItem folderItem;
    /**
     * Invoked on every dismiss, before the superclass handling runs.
     */
    public Function0<Unit> dismissCallback = NoOpDismissCallback.INSTANCE;
    /**
     * SaveRenameAction passes the trimmed, non-blank name here.
     */
    public Function1<? super String, Unit> nameChangeListener = NoOpNameChangeListener.INSTANCE;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // 닫힘 콜백, 기본값은 아무 동작도 하지 않는 액션
        dismissCallback.invoke();

        super.onDismiss(dialogInterface);
    }
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Parcelable parcelable;
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle bundle = getArguments();
        if(bundle != null) {
            // From SDK level 33 the typed overload returns the value only when it is a FolderItem.
            // Older levels use the untyped call, and the instanceof check below turns a missing or
            // differently typed value into null.
            if(Build.VERSION.SDK_INT >= 33) {
                parcelable = bundle.getParcelable("folder", FolderItem.class);
            }else {
                Parcelable parcelable2 = bundle.getParcelable("folder");
                if(! (parcelable2 instanceof FolderItem)) {
                    parcelable2 = null;
                }
                parcelable = (FolderItem) parcelable2;
            }
            FolderItem folderItem = (FolderItem) parcelable;
            // A missing or wrong-typed argument leaves any folderItem already set by the caller in
            // place instead of clearing it.
            if(folderItem != null) {
                this.folderItem = folderItem;
            }
        }
        BottomsheetFolderMenuBinding folderBinding = binding;
        if(folderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        folderBinding.rvMenu.setLayoutManager(new LinearLayoutManager(requireContext()));
        Context context = requireContext();
        BottomSheetMenuAdapter menuAdapter = new BottomSheetMenuAdapter(context);
        bottomSheetMenuAdapter = menuAdapter;
        folderBinding.rvMenu.setAdapter(menuAdapter);
        // Builds a filtered copy of menuItems: dividers pass through unchanged, groups are rebuilt
        // with only their titled items, and entries of any other type are dropped. For example, a
        // Group holding items titled "Rename" and "" becomes a Group holding only "Rename".
        ArrayList folderFragmentMenuItems = new ArrayList();
        for(BottomSheetEntry type: (ArrayList<BottomSheetEntry>) menuItems) {
            if(! (type instanceof BottomSheetEntry.Divider)) {
                if(! (type instanceof BottomSheetEntry.Group)) {
                    continue;
                }
                // 제목이 비어 있는 항목은 제외한다.
                ArrayList visibleItems = new ArrayList();
                for(Object item: ((BottomSheetEntry.Group) type).items) {
                    if(((BottomSheetItem) item).title.length() > 0) {
                        visibleItems.add(item);
                    }
                }
                // A group whose items all have empty titles is still added, as an empty Group.
                type = new BottomSheetEntry.Group(visibleItems);
            }
            folderFragmentMenuItems.add(type);
        }
        BottomSheetMenuAdapter menuAdapterItems = bottomSheetMenuAdapter;
        if(menuAdapterItems == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetMenuAdapter");
            throw null;
        }
        // addAll appends, so a second onViewCreated on the same adapter would duplicate the entries.
        menuAdapterItems.items.addAll(folderFragmentMenuItems);
        menuAdapterItems.notifyDataSetChanged();
        ImageView ivRename = folderBinding.ivRename;
        Intrinsics.checkNotNullExpressionValue(ivRename, "binding.ivRename");
        // Each button wraps its action in a ClickListenerAdapter. The actions keep a reference to
        // this fragment and read binding and folderItem when clicked, not at this point.
        ivRename.setOnClickListener(new ClickListenerAdapter(new RequestFocusAction(this)));
        ImageView ivRenameDone = folderBinding.ivRenameDone;
        Intrinsics.checkNotNullExpressionValue(ivRenameDone, "binding.ivRenameDone");
        ivRenameDone.setOnClickListener(new ClickListenerAdapter(new SaveRenameAction(this)));
        ImageView ivRenameCancel = folderBinding.ivRenameCancel;
        Intrinsics.checkNotNullExpressionValue(ivRenameCancel, "binding.ivRenameCancel");
        ivRenameCancel.setOnClickListener(new ClickListenerAdapter(new CancelRenameAction(this)));
        EditText etFolderName = folderBinding.etFolderName;
        Intrinsics.checkNotNullExpressionValue(etFolderName, "binding.etFolderName");
        ViewExtensionsKt.addInputFilter(etFolderName, DefaultInputCallback.INSTANCE);
        // Gaining focus turns editing mode on and losing it turns editing mode off. The rename,
        // done and cancel actions rely on this to swap which buttons are shown.
        folderBinding.etFolderName.setOnFocusChangeListener(new FolderNameFocusListener(this));
        TextView etFolderName2 = folderBinding.etFolderName;
        FolderItem folderItem = this.folderItem;
        if(folderItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("folderItem");
            throw null;
        }
        etFolderName2.setText(folderItem.folderName);
        FolderItem folderItem2 = this.folderItem;
        if(folderItem2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("folderItem");
            throw null;
        }
        int folderCount = folderItem2.folderCount;
        String folderText;
        // The label depends on which counts are positive. With 2 folders and 5 notes it reads "2
        // folder • 5 notes", with 2 and 0 it reads "2 folder", and with 0 and 5 it reads "5
        // notes". With 0 and 0, or negative counts, it is an empty string.
        if(folderCount > 0 && folderItem2.noteCount > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(folderItem2.folderCount);
            sb.append(" folder \u2022 ");
            sb.append(folderItem2.noteCount);
            sb.append(" notes");
            folderText = sb.toString();
        }else if(folderCount > 0) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(folderItem2.folderCount);
            sb2.append(" folder");
            folderText =  sb2.toString();
        }else if(folderItem2.noteCount > 0) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append(folderItem2.noteCount);
            sb3.append(" notes");
            folderText = sb3.toString();
        }else {
            folderText = "";
        }
        // An empty label hides tvFolderCount instead of showing blank text.
        boolean textIsEmpty = folderText.length() == 0 ? true : false;
        if(textIsEmpty) {
            TextView tvFolderCount = folderBinding.tvFolderCount;
            Intrinsics.checkNotNullExpressionValue(tvFolderCount, "binding.tvFolderCount");
            ViewExtensionsKt.hideView(tvFolderCount);
        }else {
            folderBinding.tvFolderCount.setText(folderText);
            TextView tvFolderCount2 = folderBinding.tvFolderCount;
            Intrinsics.checkNotNullExpressionValue(tvFolderCount2, "binding.tvFolderCount");
            ViewExtensionsKt.showView(tvFolderCount2);
        }
        // Starts in display mode whatever the field's focus, so only the rename button is visible
        // until the field gains focus.
        setNameEditing(false);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle data) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The binding is kept in the field so that every later method and action can reach the
        // views.
        BottomsheetFolderMenuBinding folderBinding = BottomsheetFolderMenuBinding.inflate(layoutInflater, viewGroup);
        binding = folderBinding;
        LinearLayout linearLayout = folderBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
        return linearLayout;
    }
    @Override
    public final String getFragmentTag() {
        // Returns the simple class name, "FolderFragment".
        return FolderFragment.class.getSimpleName();
    }

    /**
     * Ends editing. Clearing focus lets FolderNameFocusListener switch editing mode off, and the
     * keyboard is then hidden. SaveRenameAction and CancelRenameAction both call this.
     */
    public final void clearNameFocus() {
        BottomsheetFolderMenuBinding folderBinding = binding;
        if(folderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        folderBinding.etFolderName.clearFocus();
        BottomsheetFolderMenuBinding folderBinding2 = binding;
        if(folderBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText editText = folderBinding2.etFolderName;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.etFolderName");
        ViewExtensionsKt.hideKeyboard(editText);
    }

    /**
     * The rename button always gets the opposite visibility to the done and cancel buttons. So
     * either rename alone is shown or the done and cancel pair is shown, never both.
     */
    public final void setNameEditing(boolean canRename) {
        // 수정 중이라면 배경 drawable, 아니면 배경 없음(0)
        BottomsheetFolderMenuBinding folderBinding = binding;
        if(folderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        folderBinding.etFolderName.setBackgroundResource(canRename ? R.drawable.background_rect_tertiary_radius_4dp: 0);
        // 수정 중일 때는 ivRename 버튼을 숨긴다
        BottomsheetFolderMenuBinding folderBinding2 = binding;
        if(folderBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView ivRename = folderBinding2.ivRename;
        Intrinsics.checkNotNullExpressionValue(ivRename, "binding.ivRename");
        ViewExtensionsKt.setViewVisible(ivRename, !canRename);

        // 수정 중일 때만 ivRenameDone 버튼을 보인다
        BottomsheetFolderMenuBinding folderBinding3 = binding;
        if(folderBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView ivRenameDone = folderBinding3.ivRenameDone;
        Intrinsics.checkNotNullExpressionValue(ivRenameDone, "binding.ivRenameDone");
        ViewExtensionsKt.setViewVisible(ivRenameDone, canRename);

        // 수정 중일 때만 ivRenameCancel 버튼을 보인다
        BottomsheetFolderMenuBinding folderBinding4 = binding;
        if(folderBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView ivRenameCancel = folderBinding4.ivRenameCancel;
        Intrinsics.checkNotNullExpressionValue(ivRenameCancel, "binding.ivRenameCancel");
        ViewExtensionsKt.setViewVisible(ivRenameCancel, canRename);
    }

    /**
     * Default dismissCallback; it does nothing.
     */
    public static final class NoOpDismissCallback extends Lambda implements Function0 {
        public static final NoOpDismissCallback INSTANCE = new NoOpDismissCallback();

        public NoOpDismissCallback() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }
    }

    /**
     * Default nameChangeListener. It only checks that the new name is non-null, throwing
     * otherwise, and then ignores it.
     */
    public final static class NoOpNameChangeListener extends Lambda implements Function1 {
        public static final NoOpNameChangeListener INSTANCE = new NoOpNameChangeListener();

        public NoOpNameChangeListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object newEditing) {
            Intrinsics.checkNotNullParameter((String) newEditing, "it");
            return Unit.INSTANCE;
        }
    }
}
