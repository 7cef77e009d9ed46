/*
 * Feeds a RecyclerView with deleted notes and owns the selection state the rows share. It keeps
 * one mutable list of selected ids and an inSelectionMode flag. Every holder it creates gets that
 * same list and a SelectionChangeFunction bound to this adapter, so a toggle in any row is
 * reported through onSelectionChanged with the current mode and ids. clearSelection and
 * selectSingleNote reset this state, report it, and rebind all rows with notifyDataSetChanged.
 */
package app.ui.deletednotes;

import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.databinding.ItemDeletedNoteBinding;
import dates.DateFormatters;
import app.notes.model.NoteEntity;
import extension.ViewExtensionsKt;
import app.config.HtmlTextUtils;

import com.fenvevan.notes.R;


import java.util.ArrayList;
import java.util.List;



public final class DeletedNotesAdapter extends ListAdapter {

    /**
     * This list is shared by reference with each holder and is passed as-is to onSelectionChanged,
     * so listeners receive the live list.
     */
    public final ArrayList selectedNoteIds;
    public final Function1<NoteEntity, Unit> onNoteClicked;
    public final Function1<NoteEntity, Unit> onMoreOptionClicked;
    public final Function2<Boolean, List<Long>, Unit> onSelectionChanged;
    /**
     * Bind copies this flag into each holder's selected field. Rows bound before a change keep the
     * old value until they are rebound, which is why both reset methods call notifyDataSetChanged.
     */
    public boolean inSelectionMode;

    public DeletedNotesAdapter(Function1<? super NoteEntity, Unit> onNoteClicked, Function1<? super NoteEntity, Unit> onMoreOptionClicked, Function2<? super Boolean, ? super List<Long>, Unit> onSelectionChanged) {
        super(DIFF_CALLBACK);
        this.onNoteClicked = (Function1<NoteEntity, Unit>) onNoteClicked;
        this.onMoreOptionClicked = (Function1<NoteEntity, Unit>) onMoreOptionClicked;
        this.onSelectionChanged = (Function2<Boolean, List<Long>, Unit>) (Function2) onSelectionChanged;
        this.selectedNoteIds = new ArrayList();
    }

    /**
     * Leaves selection mode with no ids chosen, reports false with the now-empty list, and rebinds
     * every row so the select icons are hidden.
     */
    public final void clearSelection() {
        this.selectedNoteIds.clear();
        this.inSelectionMode = false;
        this.onSelectionChanged.invoke(Boolean.FALSE, this.selectedNoteIds);
        notifyDataSetChanged();
    }

    /**
     * Enters selection mode with at most one id chosen and drops any earlier selection. A negative
     * id such as -1 gives an empty list, while 0 or more, such as 42, gives [42].
     */
    public final void selectSingleNote(long noteId) {
        this.selectedNoteIds.clear();
        if (noteId > -1) {
            this.selectedNoteIds.add(Long.valueOf(noteId));
        }
        this.inSelectionMode = true;
        this.onSelectionChanged.invoke(Boolean.TRUE, this.selectedNoteIds);
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        DeletedNoteViewHolder.Companion companion = DeletedNoteViewHolder.COMPANION;
        ArrayList arrayList = this.selectedNoteIds;
        Function1<NoteEntity, Unit> noteClicked = this.onNoteClicked;
        Function1<NoteEntity, Unit> moreOptionClicked = this.onMoreOptionClicked;
        SelectionChangeFunction selectionChangeFunction = new SelectionChangeFunction(this);
        Intrinsics.checkNotNullParameter(arrayList, "selectedNoteIdList");
        Intrinsics.checkNotNullParameter(noteClicked, "onNoteClicked");
        Intrinsics.checkNotNullParameter(moreOptionClicked, "onMoreOptionClicked");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_deleted_note, viewGroup, false);
        // missingId starts at iv_select so that a missing select icon is reported. After that,
        // currentId tracks whichever lookup is in progress.
        int missingId = R.id.iv_select;
        ImageView iv = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_select);
        if (iv != null) {
            // The layout root must be a LinearLayout, or this cast throws. The root fills both the
            // root and llRoot slots of the binding.
            LinearLayout linearLayout = (LinearLayout) inflate;
            int currentId = R.id.ll_note_item_list;
            LinearLayout noteItemList = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_note_item_list);
            if (noteItemList != null) {
                currentId = R.id.tv_date;
                TextView date = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_date);
                if (date != null) {
                    currentId = R.id.tv_notes;
                    TextView notes = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_notes);
                    if (notes != null) {
                        currentId = R.id.tv_title;
                        TextView title = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                        if (title != null) {
                            currentId = R.id.v_divider;
                            View divider = ViewBindings.findChildViewById(inflate, R.id.v_divider);
                            if (divider != null) {
                                ItemDeletedNoteBinding binding = new ItemDeletedNoteBinding(linearLayout, iv, linearLayout, noteItemList, date, notes, title, divider);
                                return new DeletedNoteViewHolder(binding, arrayList, noteClicked, moreOptionClicked, selectionChangeFunction);
                            }
                        }
                    }
                }
            }
            // This line is reached only when a lookup after iv_select failed, and currentId still
            // holds the id that was not found.
            missingId = currentId;
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeletedNoteViewHolder deletedNoteViewHolder = (DeletedNoteViewHolder) holder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        NoteEntity noteEntity = (NoteEntity) item;
        boolean selectionMode = this.inSelectionMode;
        int itemCount = getCurrentList().size();
        deletedNoteViewHolder.note = noteEntity;
        deletedNoteViewHolder.selected = selectionMode;
        deletedNoteViewHolder.binding.tvTitle.setText(noteEntity.titleText);
        String snippet = HtmlTextUtils.formatter.format(noteEntity.snippetText);
        // A non-empty formatted snippet is prefixed with a space, the dot string and another space
        // so it follows the title. An empty snippet stays empty.
        if (snippet.length() > 0) {
            String string = deletedNoteViewHolder.binding.getRoot().getContext().getString(R.string.dot);
            snippet = " " + string + " " + snippet;
        }
        deletedNoteViewHolder.binding.tvNotes.setText(snippet);
        deletedNoteViewHolder.binding.tvDate.setText(DateFormatters.formatter.format(noteEntity.updatedTime));
        View view = deletedNoteViewHolder.binding.vDivider;
        Intrinsics.checkNotNullExpressionValue(view, "binding.vDivider");
        // The divider is hidden only on the last row. For example, with 5 items, positions 0 to 3
        // show it and position 4 hides it.
        ViewExtensionsKt.setViewVisible(view, deletedNoteViewHolder.getBindingAdapterPosition() < itemCount - 1);
        ImageView imageView = deletedNoteViewHolder.binding.ivSelect;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivSelect");
        ViewExtensionsKt.setViewVisible(imageView, selectionMode);
        // This runs last so that the row's colours and icon match selectedIds after the other
        // fields are set.
        deletedNoteViewHolder.bindSelectionState(noteEntity);
    }

    /**
     * ListAdapter uses this callback to work out row changes when a new list is submitted.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        // Same contents
        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            // Uses NoteEntity's equals, so a row is rebound only when that method reports a
            // difference.
            return Intrinsics.areEqual((NoteEntity) oldItem, (NoteEntity) newItem);
        }

        // Same note
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            NoteEntity oldNote = (NoteEntity) oldItem;
            NoteEntity newNote = (NoteEntity) newItem;
            // Rows are matched by noteId, so an edited note keeps its row and is updated in place
            // rather than removed and re-added.
            return oldNote.noteId == newNote.noteId;
        }
    };
}
