/*
 * Binds one row in a list of deleted notes and tracks whether that row is selected. Taps and long
 * presses on the row go through two listener actions. When the holder's selected flag is set, both
 * actions toggle the note's id in the shared selectedIds list, call onSelectionChange and repaint
 * the row through bindSelectionState. Otherwise they hand the note to onNoteClicked or
 * onLongNoteClicked. The caller supplies selectedIds, so adding or removing ids here changes what
 * the caller sees.
 */
package app.ui.deletednotes;

import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemDeletedNoteBinding;
import app.notes.model.NoteEntity;
import extension.ClickListenerAdapter;
import extension.LongClickListenerAdapter;
import extension.ViewExtensionsKt;

import com.fenvevan.notes.R;


import java.util.List;




public final class DeletedNoteViewHolder extends RecyclerView.ViewHolder {

    public static final Companion COMPANION = new Companion();
    public final ItemDeletedNoteBinding binding;
    /**
     * This list is shared with the caller and is changed in place by toggleSelection, so it must
     * be mutable.
     */
    public final List<Long> selectedIds;
    public final Function1<NoteEntity, Unit> onNoteClicked;
    public final Function1<NoteEntity, Unit> onLongNoteClicked;
    public final Function0<Unit> onSelectionChange;
    /**
     * Holds the note currently shown by this row. It stays null until the row is bound, and while
     * it is null both click actions ignore input.
     */
    public NoteEntity note;
    /**
     * When this is true, taps and long presses toggle the selection instead of calling the click
     * callbacks.
     */
    public boolean selected;

    public DeletedNoteViewHolder(ItemDeletedNoteBinding binding, List<Long> selectedIds, Function1<? super NoteEntity, Unit> onNoteClicked, Function1<? super NoteEntity, Unit> onLongNoteClicked, Function0<Unit> onSelectionChange) {
        super(binding.getRoot());
        this.binding = binding;
        this.selectedIds = selectedIds;
        this.onNoteClicked = (Function1<NoteEntity, Unit>) onNoteClicked;
        this.onLongNoteClicked = (Function1<NoteEntity, Unit>) onLongNoteClicked;
        this.onSelectionChange = onSelectionChange;
        LinearLayout linearLayout = binding.llNoteItemList;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llNoteItemList");
        // The tap action reads note and selected when the click happens, not when the listener is
        // built, so one listener keeps working as the holder is rebound to other notes.
        final class ClickAction extends Lambda implements Function0 {
            ClickAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                NoteEntity noteEntity = DeletedNoteViewHolder.this.note;
                if (noteEntity != null) {
                    DeletedNoteViewHolder deletedNoteViewHolder = DeletedNoteViewHolder.this;
                    if (deletedNoteViewHolder.selected) {
                        DeletedNoteViewHolder.toggleSelection(deletedNoteViewHolder, noteEntity);
                    } else {
                        deletedNoteViewHolder.onNoteClicked.invoke(noteEntity);
                    }
                }
                return Unit.INSTANCE;
            }
        }

        linearLayout.setOnClickListener(new ClickListenerAdapter(new ClickAction()));
        LinearLayout noteItemList = binding.llNoteItemList;
        Intrinsics.checkNotNullExpressionValue(noteItemList, "binding.llNoteItemList");
        // The long-press action works like the tap action, except that outside selection it
        // reports the note to onLongNoteClicked.
        final class LongClickAction extends Lambda implements Function0 {
            LongClickAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                NoteEntity noteEntity = DeletedNoteViewHolder.this.note;
                if (noteEntity != null) {
                    DeletedNoteViewHolder deletedNoteViewHolder = DeletedNoteViewHolder.this;
                    if (deletedNoteViewHolder.selected) {
                        DeletedNoteViewHolder.toggleSelection(deletedNoteViewHolder, noteEntity);
                    } else {
                        deletedNoteViewHolder.onLongNoteClicked.invoke(noteEntity);
                    }
                }
                return Unit.INSTANCE;
            }
        }

        noteItemList.setOnLongClickListener(new LongClickListenerAdapter(new LongClickAction()));
    }

    /**
     * Repaints the row for whether noteEntity.noteId is in selectedIds. A selected row gets the
     * tertiary background, a surface-coloured divider with side margins of 0, and the selected
     * icon. Any other row gets the surface background, the secondary divider inset by 16 on both
     * sides, and the unselected icon.
     */
    public final void bindSelectionState(NoteEntity noteEntity) {
        int backgroundColor;
        int dividerColor;
        int dividerMargin;
        int selectIcon;
        // Each contains call scans selectedIds from the start. All four checks read the same
        // unchanged list, so they agree.
        if (this.selectedIds.contains(noteEntity.noteId)) {
            backgroundColor = R.color.colorBackgroundTertiary;
        } else {
            backgroundColor = R.color.colorSurface;
        }
        if (this.selectedIds.contains(noteEntity.noteId)) {
            dividerColor = R.color.colorSurface;
        } else {
            dividerColor = R.color.colorSurfaceSecondary;
        }
        if (this.selectedIds.contains(noteEntity.noteId)) {
            dividerMargin = 0;
        } else {
            dividerMargin = 16;
        }
        View view = this.binding.vDivider;
        Intrinsics.checkNotNullExpressionValue(view, "binding.vDivider");
        ViewExtensionsKt.setMargins(view, dividerMargin, 0, dividerMargin, 0);
        LinearLayout linearLayout = this.binding.llRoot;
        Context context = this.binding.getRoot().getContext();
        linearLayout.setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
        View dividerView = this.binding.vDivider;
        Context dividerContext = this.binding.getRoot().getContext();
        dividerView.setBackgroundColor(ContextCompat.getColor(dividerContext, dividerColor));
        ImageView imageView = this.binding.ivSelect;
        if (this.selectedIds.contains(Long.valueOf(noteEntity.noteId))) {
            selectIcon = R.drawable.ic_selected_24dp;
        } else {
            selectIcon = R.drawable.ic_unselected_24dp;
        }
        imageView.setImageResource(selectIcon);
    }

    /**
     * Flips the note's membership in selectedIds. For example, with ids [3, 7], toggling note 7
     * leaves [3] and toggling note 9 gives [3, 9].
     */
    public static final void toggleSelection(DeletedNoteViewHolder holder, NoteEntity noteEntity) {
        List<Long> list = holder.selectedIds;
        Long l = noteEntity.noteId;
        Intrinsics.checkNotNullParameter(list, "<this>");
        // l is typed as a boxed Long, so remove(Object) runs and deletes that value rather than an
        // index.
        if (list.contains(l)) {
            list.remove(l);
        } else {
            list.add(l);
        }
        // The listener runs after the list change so that it sees the updated ids, and only then
        // is the row repainted.
        holder.onSelectionChange.invoke();
        holder.bindSelectionState(noteEntity);
    }

    public static final class Companion {}
}
