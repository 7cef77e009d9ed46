/*
 * Builds and shows the options sheet for one deleted note. Bound to the activity as the
 * onNoteMoreOptionClicked function reference, it creates a NoteMenuSheet for the note and fills
 * one group with four entries: Recover, Move to, Select and Delete. Each entry is tied to an
 * action object for the same note, and then the sheet is shown. The first three entries are made
 * through BottomSheetItems.create with the sheet. Delete is built directly with error colours and
 * reaches the sheet through DeleteNoteConfirmAction, which dismisses it itself.
 */
package app.recentlydeleted.actions;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.config.BottomSheetItems;

import com.fenvevan.notes.R;
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;

import app.folder.ui.NoteMenuSheet;
import app.notes.model.NoteEntity;

import bottomsheet.BottomSheetEntry;
import bottomsheet.BottomSheetItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class NoteMoreOptionHandler extends FunctionReferenceImpl implements Function1 {
    public NoteMoreOptionHandler(Object obj) {
        super(1, obj, RecentlyDeletedActivity.class, "onNoteMoreOptionClicked", "onNoteMoreOptionClicked(Lcom/fenvevan/notes/common/entity/NoteEntity;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        NoteEntity noteEntity = (NoteEntity) obj;
        Intrinsics.checkNotNullParameter(noteEntity, "p0");
        RecentlyDeletedActivity activity = (RecentlyDeletedActivity) this.receiver;
        Objects.requireNonNull(activity);
        // The sheet is created first because each entry needs a reference to it.
        NoteMenuSheet menuSheet = NoteMenuSheet.Companion.newInstance(noteEntity);
        BottomSheetItem[] items = new BottomSheetItem[4];
        String string = activity.getString(R.string.recover);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.recover)");
        items[0] = BottomSheetItems.create(string, R.drawable.ic_recover_24dp, menuSheet, new RestoreNoteAction(activity, noteEntity));
        String string2 = activity.getString(R.string.move_to);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.move_to)");
        items[1] = BottomSheetItems.create(string2, R.drawable.ic_move_outline_24dp, menuSheet, new MoveNoteAction(activity, noteEntity));
        String string3 = activity.getString(R.string.select);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.select)");
        items[2] = BottomSheetItems.create(string3, R.drawable.ic_multiselect_circle_24dp, menuSheet, new SelectNoteAction(activity, noteEntity));
        String string4 = activity.getString(R.string.delete);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.delete)");
        DeleteNoteConfirmAction deleteNoteConfirmAction = new DeleteNoteConfirmAction(menuSheet, activity, noteEntity);
        // Delete gets colorTextError for both colour parameters, which sets it apart from the
        // other three entries.
        items[3] = new BottomSheetItem(string4, R.drawable.ic_delete_24dp,
                R.color.colorTextError, R.color.colorTextError, deleteNoteConfirmAction);
        List list = CollectionsKt.listOf(items);
        // All four entries go into a single Group, and menuItems is replaced with a mutable list
        // holding only that group before show() is called.
        menuSheet.menuItems = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) CollectionsKt.listOf(new BottomSheetEntry.Group(list)));
        menuSheet.show(activity.getSupportFragmentManager(), "bottom_sheet_note_menu_dialog");
        return Unit.INSTANCE;
    }
}
