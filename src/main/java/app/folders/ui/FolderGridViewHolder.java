/*
 * Binds one folder to a grid item view and turns taps and long presses on its container into
 * callbacks that receive that folder. The constructor wires both listeners once, and each click
 * action reads the folder field at tap time, so it reports whatever bindFolderGridItem stored
 * last. Before the first bind the field is null and both actions do nothing.
 */
package app.folders.ui;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemFolderGridBinding;

import extension.ClickListenerAdapter;
import extension.LongClickListenerAdapter;

import app.folder.model.FolderItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Holds views for a grid folder item and forwards clicks on it.
 */
public final class FolderGridViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();

    public final ItemFolderGridBinding binding;

    public final Function1<FolderItem, Unit> onItemClick;

    public final Function1<FolderItem, Unit> onItemLongClick;

    /**
     * Null until the first bind; each later bind replaces it, which changes what the
     * already-attached listeners report.
     */
    public FolderItem folder;

    public FolderGridViewHolder(
            ItemFolderGridBinding binding,
            Function1<? super FolderItem, Unit> onItemClick,
            Function1<? super FolderItem, Unit> onItemLongClick
    ) {
        super(binding.getRoot());
        this.binding = binding;
        // Narrowed to Function1<FolderItem, Unit>; the callbacks accept FolderItem or any
        // supertype, so invoking them with a FolderItem still fits.
        this.onItemClick = (Function1<FolderItem, Unit>) onItemClick;
        this.onItemLongClick = (Function1<FolderItem, Unit>) onItemLongClick;

        // Both listeners sit on the grid item's container view, and each adapter wraps one of the
        // no-argument actions defined below.
        binding.llFolderItemGrid.setOnClickListener(new ClickListenerAdapter(new ItemClickAction()));

        binding.llFolderItemGrid.setOnLongClickListener(new LongClickListenerAdapter(new ItemLongClickAction()));
    }

    final class ItemClickAction extends Lambda implements Function0 {
        ItemClickAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            FolderItem folder = FolderGridViewHolder.this.folder;
            if (folder != null) {
                FolderGridViewHolder.this.onItemClick.invoke(folder);
            }
            return Unit.INSTANCE;
        }
    }

    final class ItemLongClickAction extends Lambda implements Function0 {
        ItemLongClickAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            FolderItem folder = FolderGridViewHolder.this.folder;
            if (folder != null) {
                FolderGridViewHolder.this.onItemLongClick.invoke(folder);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows the folder's name and its counts; the holder's clicks report this folder from now on.
     */
    public final void bindFolderGridItem(FolderItem item, int lastIndex) {
        this.folder = item;
        binding.tvFolderName.setText(item.folderName);
        // For folderCount 2 and noteCount 5 the label reads 2 folder • 5 notes.
        binding.tvFolderCount.setText(item.folderCount + " folder \u2022 " + item.noteCount + " notes");
    }

    public static final class Companion {

    }

}
