/*
 * Grid cell of the notes listing. The constructor sets click and long-click listeners once. Each
 * bind stores the current note in the note field and fills the title, text and date views, and the
 * listeners read that field when they fire. A recycled holder therefore always reports the note it
 * was last bound to.
 */
package app.notes.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.notes.model.NoteEntity;

import dates.DateFormatters;

import app.databinding.ItemNoteGridBinding;

import extension.ClickListenerAdapter;
import extension.LongClickListenerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds views for a grid note item and forwards clicks on it; clicks before the first bind do
 * nothing.
 */
public final class NoteGridViewHolder extends RecyclerView.ViewHolder {
    public final ItemNoteGridBinding binding;
    /**
     * Null until the first bind; the click lambdas read it on each click instead of capturing a
     * note.
     */
    public NoteEntity note;

    public NoteGridViewHolder(ItemNoteGridBinding binding, Function1<? super NoteEntity, Unit> onItemClick, Function1<? super NoteEntity, Unit> onItemLongClick) {
        super(binding.getRoot());
        this.binding = binding;
        // The listeners are set once per holder, not per bind, so rebinding only swaps the note
        // field.
        binding.llNoteItemGrid.setOnClickListener(new ClickListenerAdapter(() -> {
            if (note != null) {
                onItemClick.invoke(note);
            }
            return Unit.INSTANCE;
        }));
        binding.llNoteItemGrid.setOnLongClickListener(new LongClickListenerAdapter(() -> {
            if (note != null) {
                onItemLongClick.invoke(note);
            }
            return Unit.INSTANCE;
        }));
    }

    /** Shows the note's title, text and last edit date. */
    public final void bindNoteGridItem(NoteEntity item, int lastIndex) {
        this.note = item;
        binding.tvTitle.setText(item.titleText);
        binding.tvNote.setText(item.snippetText);
        // The date comes from updatedTime, run through the shared formatter.
        binding.tvDate.setText(DateFormatters.formatter.format(item.updatedTime));
    }
}
