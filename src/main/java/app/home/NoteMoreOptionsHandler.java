/*
 * Note-row menu callback. On each call it builds a NoteMenuSheet for the tapped note with five
 * rows: pin or unpin, move, copy, share and delete. Each action is bound to the list fragment and
 * the note. Unlike the folder menu, it sets no rename listener.
 */
package app.home;

import android.os.Bundle;

import com.fenvevan.notes.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.folder.ui.NoteMenuSheet;
import bottomsheet.BottomSheetEntry;
import bottomsheet.BottomSheetItem;
import kotlin.collections.CollectionsKt;
import app.config.BottomSheetItems;
import app.notes.model.NoteEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class NoteMoreOptionsHandler extends FunctionReference implements Function1 {
    public NoteMoreOptionsHandler(Object obj) {
        super(1, obj, FolderListFragment.class, "onNoteMoreOptionClicked", "onNoteMoreOptionClicked(Lcom/fenvevan/notes/common/entity/NoteEntity;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        String string;
        Function0<Unit> pinAction;
        int pinIcon;
        NoteEntity noteEntity = (NoteEntity) obj;
        Intrinsics.checkNotNullParameter(noteEntity, "p0");
        // The receiver is the list fragment passed to the constructor.
        FolderListFragment folderListFragment = (FolderListFragment) this.receiver;
        Objects.requireNonNull(folderListFragment);
        NoteMenuSheet noteFragment = new NoteMenuSheet();
        Bundle bundle = new Bundle();
        // The note travels to the sheet in its arguments under "note_entity".
        bundle.putParcelable("note_entity", noteEntity);
        noteFragment.setArguments(bundle);
        BottomSheetItem[] arrayOfMenuItem = new BottomSheetItem[5];
        // The first row follows the note's current state: a pinned note gets the unpin text, icon
        // and NoteUnpinAction, and an unpinned one gets the pin set, so the sheet offers only the
        // change that applies.
        if (noteEntity.isPinned) {
            string = folderListFragment.getString(R.string.unpin);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.unpin)");
            pinAction = new NoteUnpinAction(folderListFragment, noteEntity);
            pinIcon = R.drawable.ic_unpin_24dp;
        } else {
            string = folderListFragment.getString(R.string.pin);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.pin)");
            pinAction = new NotePinAction(folderListFragment, noteEntity);
            pinIcon = R.drawable.ic_pin_24dp;
        }
        arrayOfMenuItem[0] = BottomSheetItems.create(string, pinIcon, noteFragment, pinAction);
        string = folderListFragment.getString(R.string.move_to);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.move_to)");
        arrayOfMenuItem[1] = BottomSheetItems.create(string, R.drawable.ic_move_outline_24dp, noteFragment, new NoteMoveToAction(folderListFragment, noteEntity));
        string = folderListFragment.getString(R.string.copy_to);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.copy_to)");
        arrayOfMenuItem[2] = BottomSheetItems.create(string, R.drawable.ic_copy_outline_24dp, noteFragment, new NoteCopyToAction(folderListFragment, noteEntity));
        string = folderListFragment.getString(R.string.share);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.share)");
        // ShareNoteAction takes the note first and the fragment second, the reverse of the other
        // actions.
        arrayOfMenuItem[3] = BottomSheetItems.create(string, R.drawable.ic_share_24dp, noteFragment, new ShareNoteAction(noteEntity, folderListFragment));
        string = folderListFragment.getString(R.string.delete);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.delete)");
        NoteDeleteConfirmAction deleteAction = new NoteDeleteConfirmAction(noteFragment, folderListFragment, noteEntity);
        // Delete skips BottomSheetItems.create so that it can use colorTextError for both colors;
        // NoteDeleteConfirmAction also holds the sheet.
        arrayOfMenuItem[4] = new BottomSheetItem(string, R.drawable.ic_delete_24dp, R.color.colorTextError, R.color.colorTextError, deleteAction);
        List menuItemList = CollectionsKt.listOf(arrayOfMenuItem);
        // The five rows form one Group, stored on the sheet as a mutable ArrayList.
        noteFragment.menuItems = (ArrayList) CollectionsKt.toMutableList(CollectionsKt.listOf(new BottomSheetEntry.Group(menuItemList)));
        // Shown on the activity's fragment manager with the same tag the folder menu uses.
        noteFragment.show(folderListFragment.requireActivity().getSupportFragmentManager(), "bottom_sheet_notes_menu_dialog");
        return Unit.INSTANCE;
    }
}
