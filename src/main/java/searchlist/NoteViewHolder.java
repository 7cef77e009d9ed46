/*
 * Holds the views of one search result row and passes taps on its item layout to the callbacks it
 * was built with. The listeners are attached once in the constructor and read the note field,
 * which the adapter sets on each bind, so a recycled holder reports the item it currently shows.
 */
package searchlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemSearchNoteListBinding;

import extension.ClickListenerAdapter;
import extension.LongClickListenerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import model.NoteSearchItem;

public final class NoteViewHolder extends RecyclerView.ViewHolder {
    public final ItemSearchNoteListBinding binding;
    public final Function1<NoteSearchItem, Unit> onClick;
    public final Function1<NoteSearchItem, Unit> onLongClick;
    /**
     * Null until the first bind; while it is null, clicks and long clicks are ignored.
     */
    public NoteSearchItem note;
    public static final Companion Companion;

    public NoteViewHolder(ItemSearchNoteListBinding binding, Function1<? super NoteSearchItem, Unit> onClick, Function1<? super NoteSearchItem, Unit> onLongClick) {
        super(binding.getRoot());
        this.binding = binding;
        // Accepts callbacks taking any supertype of NoteSearchItem; storing them as taking
        // NoteSearchItem works because they are only ever called with one.
        this.onClick = (Function1<NoteSearchItem, Unit>) onClick;
        this.onLongClick = (Function1<NoteSearchItem, Unit>) onLongClick;
        View itemList = binding.llNoteItemList;
        Intrinsics.checkNotNullExpressionValue(itemList, "binding.llNoteItemList");
        itemList.setOnClickListener(new ClickListenerAdapter(new ClickAction()));
        itemList = binding.llNoteItemList;
        Intrinsics.checkNotNullExpressionValue(itemList, "binding.llNoteItemList");
        itemList.setOnLongClickListener(new LongClickListenerAdapter(new LongClickAction()));
    }

    static {
        Companion = new Companion();
    }

    public static final class Companion {
    }

    final class ClickAction extends Lambda implements Function0 {
        ClickAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // The note is read at click time rather than captured, so the item bound most recently
            // is the one passed.
            NoteSearchItem current = NoteViewHolder.this.note;
            if (current != null) {
                NoteViewHolder.this.onClick.invoke(current);
            }
            return Unit.INSTANCE;
        }
    }

    final class LongClickAction extends Lambda implements Function0 {
        LongClickAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            NoteSearchItem current = NoteViewHolder.this.note;
            if (current != null) {
                // Long clicks go to the second callback, which the adapter supplies as its
                // more-option handler.
                NoteViewHolder.this.onLongClick.invoke(current);
            }
            return Unit.INSTANCE;
        }
    }
}
