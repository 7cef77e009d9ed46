/*
 * Bottom sheet that shows a menu for one note. The factory stores the note in the fragment
 * arguments. onCreateView inflates and keeps the layout binding. onViewCreated reads the note
 * back, builds the menu list and fills a read-only header with the note's title and update date.
 * The binding and the note must both be set before onViewCreated reads them, or Kotlin's
 * uninitialized-property exception is thrown. Every dismissal runs dismissCallback.
 */
package app.folder.ui;

import app.ui.menu.BottomSheetMenuAdapter;
import app.config.HtmlTextUtils;
import databinding.BottomsheetNoteMenuBinding;
import dates.DateFormatters;
import extension.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import bottomsheet.BottomSheetEntry;
import bottomsheet.BottomSheetItem;
import app.notes.model.NoteEntity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvevan.notes.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class NoteMenuSheet extends HiltNoteMenuSheet {
    public static final Factory Companion = new Factory();
    /**
     * Defaults to the no-op callback, so onDismiss can always invoke it without a null check;
     * assign another function to react to dismissal.
     */
    public Function0<Unit> dismissCallback = NoOpCallback.INSTANCE;
    public BottomsheetNoteMenuBinding binding;
    public BottomSheetMenuAdapter menuAdapter;
    public NoteEntity noteItem;
    /**
     * Read once in onViewCreated, so entries must be in place before the view is created to appear
     * in the menu.
     */
    public ArrayList menuItems = new ArrayList();

    public static final class Factory {
        public final NoteMenuSheet newInstance(NoteEntity noteItem) {
            Intrinsics.checkNotNullParameter(noteItem, "noteItem");
            NoteMenuSheet dialog = new NoteMenuSheet();
            Bundle args = new Bundle();
            // Stored under "note_entity", the same key onViewCreated reads back; the arguments
            // bundle is kept across fragment recreation.
            args.putParcelable("note_entity", noteItem);
            dialog.setArguments(args);
            return dialog;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        BottomsheetNoteMenuBinding inflate = BottomsheetNoteMenuBinding.inflate(inflater, container);
        // Kept in the field because onViewCreated reads the views through this binding.
        this.binding = inflate;
        LinearLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle args = getArguments();
        // With no arguments or no note in them, noteItem keeps any earlier value; if it was never
        // set, the later reads throw.
        if (args != null) {
            Parcelable parcelable;
            // the typed getParcelable overload is only available on newer SDKs
            if (Build.VERSION.SDK_INT >= 33) {
                parcelable = args.getParcelable("note_entity", NoteEntity.class);
            } else {
                Parcelable legacyParcelable = args.getParcelable("note_entity");
                // On older SDKs the untyped lookup is kept only when it really is a NoteEntity;
                // anything else becomes null.
                parcelable = (NoteEntity) (!(legacyParcelable instanceof NoteEntity) ? null : legacyParcelable);
            }
            NoteEntity argumentNote = (NoteEntity) parcelable;
            if (argumentNote != null) {
                this.noteItem = argumentNote;
            }
        }
        BottomsheetNoteMenuBinding noteEditBinding = this.binding;
        if (noteEditBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = noteEditBinding.rvMenu;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        Context context = requireContext();
        // A fresh adapter is made for each created view and attached to rvMenu before the items
        // are added.
        BottomSheetMenuAdapter bottomSheetMenuAdapter = new BottomSheetMenuAdapter(context);
        this.menuAdapter = bottomSheetMenuAdapter;
        BottomsheetNoteMenuBinding noteEditBinding2 = this.binding;
        if (noteEditBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        noteEditBinding2.rvMenu.setAdapter(bottomSheetMenuAdapter);
        ArrayList sections = new ArrayList();
        Iterator it = this.menuItems.iterator();
        while (true) {
            if (!it.hasNext()) break;
            Object type = it.next();
            // Divider entries pass through unchanged, and Group entries are rebuilt from rows with
            // a non-empty title. Any other entry type is dropped. For example, a Group of rows
            // titled "Copy" and "" becomes a Group holding only "Copy". A Group whose rows all
            // have blank titles still stays in the list, just empty.
            if (!(type instanceof BottomSheetEntry.Divider)) {
                if (!(type instanceof BottomSheetEntry.Group)) continue;
                Iterable rows = ((BottomSheetEntry.Group) type).items;
                // keep only rows that have a title
                ArrayList visibleRows = new ArrayList();
                for (Object row : rows) {
                    if (((BottomSheetItem) row).title.length() > 0) {
                        visibleRows.add(row);
                    }
                }
                // A new Group object is built, so the entries in menuItems are left untouched.
                type = new BottomSheetEntry.Group(visibleRows);
            }
            sections.add(type);
        }
        BottomSheetMenuAdapter adapter2 = this.menuAdapter;
        if (adapter2 != null) {
            // The filtered sections are appended to the adapter's item list, and refresh is called
            // only after the list change.
            adapter2.items.addAll(sections);
            adapter2.refresh();
            NoteEntity note = this.noteItem;
            if (note == null) {
                Intrinsics.throwUninitializedPropertyAccessException("noteItem");
                throw null;
            }
            HtmlTextUtils.prepare(note);
            BottomsheetNoteMenuBinding binding = this.binding;
            if (binding != null) {
                binding.ivIcon.setImageResource(R.drawable.ic_notes_24dp);
                NoteEntity titledNote = this.noteItem;
                if (titledNote == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("noteItem");
                    throw null;
                }
                binding.etFolderName.setText(titledNote.titleText);
                EditText etFolderName = binding.etFolderName;
                Intrinsics.checkNotNullExpressionValue(etFolderName, "etFolderName");
                // The title field is disabled and not clickable, and the three rename controls are
                // hidden, so the title can only be read in this sheet.
                etFolderName.setClickable(false);
                etFolderName.setEnabled(false);
                ViewExtensionsKt.hideViews(new View[]{binding.ivRename, binding.ivRenameDone, binding.ivRenameCancel});
                NoteEntity datedNote = this.noteItem;
                if (datedNote == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("noteItem");
                    throw null;
                }
                // The date line shows the note's updatedTime, formatted with the shared formatter.
                binding.tvDate.setText(DateFormatters.formatter.format(datedNote.updatedTime));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetMenuAdapter");
        throw null;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The callback runs before the superclass handles the dismissal.
        this.dismissCallback.invoke();
        super.onDismiss(dialog);
    }

    @Override
    public final String getFragmentTag() {
        // The tag is the simple class name, "NoteMenuSheet".
        return NoteMenuSheet.class.getSimpleName();
    }
}
