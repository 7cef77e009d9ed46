/*
 * Bound reference to the activity's more-options handler. For a tapped search item it builds a
 * NoteEntity, creates a menu sheet for it, fills the sheet with five entries in one group and
 * shows it. The entries are pin or unpin, move, copy, share and delete. Each entry's callback
 * captures the same note and the activity.
 */
package app.search.actions;

import com.fenvevan.notes.R;
import model.NoteSearchItem;
import com.fenvevan.notes.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.config.BottomSheetItems;
import app.folder.ui.NoteMenuSheet;
import app.notes.model.NoteEntity;
import bottomsheet.BottomSheetItem;
import bottomsheet.BottomSheetEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NoteMoreOptionsHandler extends FunctionReferenceImpl implements Function1 {

    public NoteMoreOptionsHandler(Object obj) {
        // The receiver is the activity; the name and signature strings identify the referenced
        // method to Kotlin's function-reference machinery.
        super(1, obj, SearchActivity.class, "onNoteMoreOptionClicked", "onNoteMoreOptionClicked(Lcom/fenvevan/notes/common/model/NoteSearchItem;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        NoteSearchItem noteSearchItem = (NoteSearchItem) obj;
        Intrinsics.checkNotNullParameter(noteSearchItem, "p0");
        SearchActivity searchActivity = (SearchActivity) this.receiver;
        Objects.requireNonNull(searchActivity);
        NoteEntity note = noteSearchItem.toNoteEntity();
        NoteMenuSheet bottomSheet = NoteMenuSheet.Companion.newInstance(note);
        BottomSheetItem[] items = new BottomSheetItem[5];
        String pinTitle;
        int pinIcon;
        Function0<Unit> pinAction;
        // A pinned note offers unpin and any other note offers pin, each with its own title, icon
        // and callback.
        if (note.isPinned) {
            pinTitle = searchActivity.getString(R.string.unpin);
            Intrinsics.checkNotNullExpressionValue(pinTitle, "getString(R.string.unpin)");
            pinIcon = R.drawable.ic_unpin_24dp;
            pinAction = new UnpinNoteAction(searchActivity, note);
        } else {
            pinTitle = searchActivity.getString(R.string.pin);
            Intrinsics.checkNotNullExpressionValue(pinTitle, "getString(R.string.pin)");
            pinIcon = R.drawable.ic_pin_24dp;
            pinAction = new PinNoteAction(searchActivity, note);
        }
        // The factory gets the sheet, so the sheet closes when an entry is chosen.
        items[0] = BottomSheetItems.create(pinTitle, pinIcon, bottomSheet, pinAction);
        String moveTitle = searchActivity.getString(R.string.move_to);
        Intrinsics.checkNotNullExpressionValue(moveTitle, "getString(R.string.move_to)");
        items[1] = BottomSheetItems.create(moveTitle, R.drawable.ic_move_outline_24dp, bottomSheet, new MoveNoteAction(searchActivity, note));
        String copyTitle = searchActivity.getString(R.string.copy_to);
        Intrinsics.checkNotNullExpressionValue(copyTitle, "getString(R.string.copy_to)");
        items[2] = BottomSheetItems.create(copyTitle, R.drawable.ic_copy_outline_24dp, bottomSheet, new CopyNoteAction(searchActivity, note));
        String shareTitle = searchActivity.getString(R.string.share);
        Intrinsics.checkNotNullExpressionValue(shareTitle, "getString(R.string.share)");
        items[3] = BottomSheetItems.create(shareTitle, R.drawable.ic_share_24dp, bottomSheet, new ShareNoteAction(note, searchActivity));
        String deleteTitle = searchActivity.getString(R.string.delete);
        Intrinsics.checkNotNullExpressionValue(deleteTitle, "getString(R.string.delete)");
        ConfirmDeleteAction confirmDelete = new ConfirmDeleteAction(bottomSheet, searchActivity, note);
        // Built directly rather than through the factory, with the error colour given twice. Its
        // ConfirmDeleteAction dismisses the sheet itself.
        items[4] = new BottomSheetItem(deleteTitle, R.drawable.ic_delete_24dp,
                R.color.colorTextError, R.color.colorTextError, confirmDelete);
        List itemList = CollectionsKt.listOf(items);
        // The sheet takes a mutable ArrayList holding the single group of the five entries, in the
        // order built above.
        bottomSheet.menuItems = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) CollectionsKt.listOf(new BottomSheetEntry.Group(itemList)));
        // The tag names this dialog in the fragment manager.
        bottomSheet.show(searchActivity.getSupportFragmentManager(), "bottom_sheet_note_menu_dialog");
        return Unit.INSTANCE;
    }
}
