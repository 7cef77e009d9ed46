/*
 * Drives one list of the sort sheet through a RecyclerView. Each row shows the label a subclass
 * gives it, and a check mark when the row's item is the stored option from selected(). A tap
 * passes the tapped item to onSelect and then rebinds every row, so the mark follows whatever
 * selected() returns after onSelect has run.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemSortOptionBinding;

import extension.ClickListenerAdapter;
import extension.ViewExtensionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One list of the sort sheet: the stored option carries the check mark, a tap hands the option
 * on and moves the mark. Subclasses give each option's label and the stored option.
 */
public abstract class SortOptionAdapter<T> extends RecyclerView.Adapter<SortOptionAdapter<T>.OptionViewHolder> {
    public final List<T> items;
    public final Function1<? super T, Unit> onSelect;

    protected SortOptionAdapter(List<T> items, Function1<? super T, Unit> onSelect) {
        this.items = items;
        this.onSelect = onSelect;
    }

    protected abstract int label(T item);

    protected abstract T selected();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionViewHolder(ItemSortOptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        T item = items.get(position);
        holder.binding.tvSortOption.setText(label(item));
        // The test uses ==, so the mark relies on selected() returning the very same instance as
        // the list item, as enum constants such as SortBy and SortDirection do.
        ViewExtensionsKt.setViewVisible(holder.binding.ivSortSelected, item == selected());
    }

    public final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final ItemSortOptionBinding binding;

        public OptionViewHolder(ItemSortOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new ClickListenerAdapter(() -> {
                // getAbsoluteAdapterPosition is read when the tap happens, not when the holder is
                // built, because a holder is reused for other rows.
                onSelect.invoke(items.get(getAbsoluteAdapterPosition()));
                notifyDataSetChanged();
                return Unit.INSTANCE;
            }));
        }
    }
}
