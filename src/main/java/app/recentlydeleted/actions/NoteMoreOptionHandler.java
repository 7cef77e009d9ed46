package app.recentlydeleted.actions;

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

/**
 * Method reference wrapper that builds and shows the per-note bottom sheet.
 */
public final class NoteMoreOptionHandler extends p8.g_2 implements o8.l_2 {
    public NoteMoreOptionHandler(Object obj) {
        super(1, obj, RecentlyDeletedActivity.class, "onNoteMoreOptionClicked", "onNoteMoreOptionClicked(Lcom/fenvevan/notes/common/entity/NoteEntity;)V");
    }

    @Override
    public final Object z(Object obj) {
        NoteEntity noteEntity = (NoteEntity) obj;
        z5.f_2.i(noteEntity, "p0");
        RecentlyDeletedActivity activity = (RecentlyDeletedActivity) this.o;
        RecentlyDeletedActivity.Companion companion = RecentlyDeletedActivity.companion;
        Objects.requireNonNull(activity);
        NoteMenuSheet menuSheet = NoteMenuSheet.companion.newInstance(noteEntity);
        // Four items: recover, move, select and delete, shown in that order.
        BottomSheetItem[] items = new BottomSheetItem[4];
        String string = activity.getString(R.string.recover);
        z5.f_2.h(string, "getString(R.string.recover)");
        items[0] = BottomSheetItems.create(string, R.drawable.ic_recover_24dp, menuSheet, new RestoreNoteAction(activity, noteEntity));
        String string2 = activity.getString(R.string.move_to);
        z5.f_2.h(string2, "getString(R.string.move_to)");
        items[1] = BottomSheetItems.create(string2, R.drawable.ic_move_outline_24dp, menuSheet, new MoveNoteAction(activity, noteEntity));
        String string3 = activity.getString(R.string.select);
        z5.f_2.h(string3, "getString(R.string.select)");
        items[2] = BottomSheetItems.create(string3, R.drawable.ic_multiselect_circle_24dp, menuSheet, new SelectNoteAction(activity, noteEntity));
        String string4 = activity.getString(R.string.delete);
        z5.f_2.h(string4, "getString(R.string.delete)");
        DeleteNoteConfirmAction deleteNoteConfirmAction = new DeleteNoteConfirmAction(menuSheet, activity, noteEntity);
        // Delete is built directly rather than through the helper so it can use the error color
        // for both of its color slots.
        items[3] = new BottomSheetItem(string4, R.drawable.ic_delete_24dp,
                R.color.colorTextError, R.color.colorTextError, deleteNoteConfirmAction);
        List list = t.d_2.l(items);
        // All four items go into a single group, set before the sheet is shown.
        menuSheet.menuItems = (ArrayList) g8.f_2.J(t.d_2.k(new BottomSheetEntry.Group(list)));
        menuSheet.f0(activity.A(), "bottom_sheet_note_menu_dialog");
        return f8.k_2.a;
    }
}
