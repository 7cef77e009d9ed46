package app.ui.deletednotes;

import app.config.k0_2;
import app.config.m0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.r_2;
import androidx.recyclerview.widget.w;

import app.databinding.ItemDeletedNoteBinding;
import app.date.DateFormatter;
import app.notes.model.NoteEntity;
import extension.ViewExtensionsKt;

import com.fenvevan.notes.R;

import f8.k_2;

import java.util.ArrayList;
import java.util.List;

import o8.l_2;
import o8.p_2;

import z5.f_2;

/**
 * Selection is kept as note ids in a list shared with every view holder, so the holders see
 * changes without a rebind.
 */
public final class DeletedNotesAdapter extends w {

    public final ArrayList selectedNoteIds;
    public final l_2<NoteEntity, k_2> onNoteClicked;
    public final l_2<NoteEntity, k_2> onMoreOptionClicked;
    public final p_2<Boolean, List<Long>, k_2> onSelectionChanged;
    public boolean inSelectionMode;

    public DeletedNotesAdapter(l_2<? super NoteEntity, k_2> onNoteClicked, l_2<? super NoteEntity, k_2> onMoreOptionClicked, p_2<? super Boolean, ? super List<Long>, k_2> onSelectionChanged) {
        super(DIFF_CALLBACK);
        this.onNoteClicked = (l_2<NoteEntity, k_2>) onNoteClicked;
        this.onMoreOptionClicked = (l_2<NoteEntity, k_2>) onMoreOptionClicked;
        this.onSelectionChanged = (p_2<Boolean, List<Long>, k_2>) (p_2) onSelectionChanged;
        this.selectedNoteIds = new ArrayList();
    }

    /**
     * Empties the selection and leaves selection mode, notifies the listener, then redraws every
     * row.
     */
    public final void clearSelection() {
        this.selectedNoteIds.clear();
        this.inSelectionMode = false;
        this.onSelectionChanged.v(Boolean.FALSE, this.selectedNoteIds);
        d();
    }

    /**
     * A negative id enters selection mode with nothing selected, e.g. -1 gives an empty list while
     * the mode turns on.
     */
    public final void selectSingleNote(long noteId) {
        this.selectedNoteIds.clear();
        if (noteId > -1) {
            this.selectedNoteIds.add(Long.valueOf(noteId));
        }
        this.inSelectionMode = true;
        this.onSelectionChanged.v(Boolean.TRUE, this.selectedNoteIds);
        d();
    }

    @Override
    public final RecyclerView.a0_2 f(ViewGroup viewGroup, int viewType) {
        f_2.i(viewGroup, "parent");
        DeletedNoteViewHolder.Companion companion = DeletedNoteViewHolder.COMPANION;
        ArrayList arrayList = this.selectedNoteIds;
        l_2<NoteEntity, k_2> noteClicked = this.onNoteClicked;
        l_2<NoteEntity, k_2> moreOptionClicked = this.onMoreOptionClicked;
        SelectionChangeFunction selectionChangeFunction = new SelectionChangeFunction(this);
        f_2.i(arrayList, "selectedNoteIdList");
        f_2.i(noteClicked, "onNoteClicked");
        f_2.i(moreOptionClicked, "onMoreOptionClicked");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_deleted_note, viewGroup, false);
        int missingId = R.id.iv_select;
        ImageView iv = (ImageView) m0_2.r(inflate, R.id.iv_select);
        if (iv != null) {
            LinearLayout linearLayout = (LinearLayout) inflate;
            int currentId = R.id.ll_note_item_list;
            LinearLayout linearLayout2 = (LinearLayout) m0_2.r(inflate, R.id.ll_note_item_list);
            if (linearLayout2 != null) {
                currentId = R.id.tv_date;
                TextView date = (TextView) m0_2.r(inflate, R.id.tv_date);
                if (date != null) {
                    currentId = R.id.tv_notes;
                    TextView notes = (TextView) m0_2.r(inflate, R.id.tv_notes);
                    if (notes != null) {
                        currentId = R.id.tv_title;
                        TextView title = (TextView) m0_2.r(inflate, R.id.tv_title);
                        if (title != null) {
                            currentId = R.id.v_divider;
                            View divider = m0_2.r(inflate, R.id.v_divider);
                            if (divider != null) {
                                ItemDeletedNoteBinding binding = new ItemDeletedNoteBinding(linearLayout, iv, linearLayout, linearLayout2, date, notes, title, divider);
                                return new DeletedNoteViewHolder(binding, arrayList, noteClicked, moreOptionClicked, selectionChangeFunction);
                            }
                        }
                    }
                }
            }
            // currentId holds the last id tried, so this names the view that was not found; if
            // iv_select was missing, missingId keeps that id.
            missingId = currentId;
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void e(RecyclerView.a0_2 holder, int position) {
        DeletedNoteViewHolder deletedNoteViewHolder = (DeletedNoteViewHolder) holder;
        Object item = h(position);
        f_2.h(item, "getItem(position)");
        NoteEntity noteEntity = (NoteEntity) item;
        boolean selectionMode = this.inSelectionMode;
        // Taken from the current list so the divider can be hidden on the last row.
        int itemCount = c.f.size();
        deletedNoteViewHolder.note = noteEntity;
        deletedNoteViewHolder.selected = selectionMode;
        ((TextView) deletedNoteViewHolder.binding.tvTitle).setText(noteEntity.titleText);
        String snippet = k0_2.Q.d(noteEntity.snippetText);
        // An empty snippet gets no separator, so the row does not show a stray dot.
        if (snippet.length() > 0) {
            String string = deletedNoteViewHolder.binding.getRoot().getContext().getString(R.string.dot);
            snippet = " " + string + " " + snippet;
        }
        ((TextView) deletedNoteViewHolder.binding.tvNotes).setText(snippet);
        ((TextView) deletedNoteViewHolder.binding.tvDate).setText(DateFormatter.INSTANCE.format(noteEntity.updatedTime));
        View view = (View) deletedNoteViewHolder.binding.vDivider;
        f_2.h(view, "binding.vDivider");
        // The divider shows on every row but the last; for 5 items, positions 0 to 3 show it.
        ViewExtensionsKt.setViewVisible(view, deletedNoteViewHolder.e() < itemCount - 1);
        ImageView imageView = (ImageView) deletedNoteViewHolder.binding.ivSelect;
        f_2.h(imageView, "binding.ivSelect");
        ViewExtensionsKt.setViewVisible(imageView, selectionMode);
        deletedNoteViewHolder.bindSelectionState(noteEntity);
    }

    public static final r_2.d_2 DIFF_CALLBACK = new r_2.d_2() {
        // Same contents
        @Override
        public final boolean a(Object oldItem, Object newItem) {
            // Rows are redrawn only when the whole entity differs.
            return f_2.d((NoteEntity) oldItem, (NoteEntity) newItem);
        }

        // Same note
        @Override
        public final boolean b(Object oldItem, Object newItem) {
            NoteEntity noteEntity = (NoteEntity) oldItem;
            NoteEntity noteEntity2 = (NoteEntity) newItem;
            // Item identity is the note id, so an edited note is updated in place rather than
            // removed and added again.
            return noteEntity.noteId == noteEntity2.noteId;
        }
    };
}
