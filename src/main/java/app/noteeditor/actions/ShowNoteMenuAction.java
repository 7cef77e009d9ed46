/*
 * Builds and shows the note menu bottom sheet for the note the activity holds. It fills five items
 * in a fixed order: pin or unpin, move, copy, share and delete. Each item is bound to an action
 * object that captures the activity and the note. The items are wrapped into one group, which is
 * set on the sheet before the sheet is shown.
 */
package app.noteeditor.actions;

import com.fenvevan.notes.R;
import com.fenvevan.notes.noteeditor.NoteEditorActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.config.BottomSheetItems;
import app.folder.ui.NoteMenuSheet;
import app.notes.model.NoteEntity;
import bottomsheet.BottomSheetEntry;
import bottomsheet.BottomSheetItem;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowNoteMenuAction extends Lambda implements Function0 {
    public final NoteEditorActivity activity;

    @Override
    public final Object invoke() {
        // The held note is refreshed first, so the actions work on the note as last saved.
        this.activity.noteEntity = this.activity.getViewModel().getCurrentNote();
        NoteEntity it = this.activity.noteEntity;
        if (it != null) {
            // The sheet is built from the view model's current note again, the same source that
            // was just stored in the held note.
            NoteMenuSheet noteMenuSheet = NoteMenuSheet.Companion.newInstance(this.activity.getViewModel().getCurrentNote());
            BottomSheetItem[] bottomSheetItemArr = new BottomSheetItem[5];
            String string;
            int iconRes;
            Function0<Unit> pinAction;
            // Only one of pin or unpin is offered, and its label, icon and action all follow the
            // note's current pinned flag.
            if (it.isPinned) {
                string = this.activity.getString(R.string.unpin);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.unpin)");
                iconRes = R.drawable.ic_unpin_24dp;
                pinAction = new UnpinNoteAction(this.activity, it);
            } else {
                string = this.activity.getString(R.string.pin);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.pin)");
                iconRes = R.drawable.ic_pin_24dp;
                pinAction = new PinNoteAction(this.activity, it);
            }
            // The first four items go through BottomSheetItems.create with the sheet, and each
            // action captures the same note instance.
            bottomSheetItemArr[0] = BottomSheetItems.create(string, iconRes, noteMenuSheet, pinAction);
            String string2 = this.activity.getString(R.string.move_to);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.move_to)");
            bottomSheetItemArr[1] = BottomSheetItems.create(string2, R.drawable.ic_move_outline_24dp, noteMenuSheet, new MoveNoteAction(this.activity, it));
            String string3 = this.activity.getString(R.string.copy_to);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.copy_to)");
            bottomSheetItemArr[2] = BottomSheetItems.create(string3, R.drawable.ic_copy_outline_24dp, noteMenuSheet, new CopyNoteAction(this.activity, it));
            String string4 = this.activity.getString(R.string.share);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.share)");
            bottomSheetItemArr[3] = BottomSheetItems.create(string4, R.drawable.ic_share_24dp, noteMenuSheet, new ShareNoteAction(it, this.activity));
            String string5 = this.activity.getString(R.string.delete);
            Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.delete)");
            ConfirmDeleteAction deleteAction = new ConfirmDeleteAction(noteMenuSheet, this.activity, it);
            // The delete item is built directly, using the error colour in both colour slots, with
            // a ConfirmDeleteAction that also holds the sheet.
            bottomSheetItemArr[4] = new BottomSheetItem(string5, R.drawable.ic_delete_24dp, R.color.colorTextError, R.color.colorTextError, deleteAction);
            List items = CollectionsKt.listOf(bottomSheetItemArr);
            // All five items form a single group, and the sheet's menu list is replaced by a
            // mutable list holding only that group.
            noteMenuSheet.menuItems = (ArrayList) CollectionsKt.toMutableList((Collection) CollectionsKt.listOf(new BottomSheetEntry.Group(items)));
            // Each call creates a new sheet and adds it under this tag, so calling twice adds two
            // sheets with the same tag.
            noteMenuSheet.show(this.activity.getSupportFragmentManager(), "bottom_sheet_note_menu_dialog");
            return Unit.INSTANCE;
        }
        // Reached only when the refreshed note is null; it throws the uninitialized-property error
        // for noteEntity instead of showing a menu.
        Intrinsics.throwUninitializedPropertyAccessException("noteEntity");
        throw null;
    }

    public ShowNoteMenuAction(NoteEditorActivity activity) {
        super(0);
        this.activity = activity;
    }
}
