package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.RateAppPrefs;

import com.fenvevan.notes.R;

import constants.SortDirection;

import databinding.ItemSortOptionBinding;

import extension.ClickListenerAdapter;
import extension.ViewExtensionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The sort directions of the sort sheet; the stored direction carries the check mark, a tap
 * hands the direction on and moves the mark.
 */
public final class SortDirectionAdapter extends RecyclerView.Adapter<SortDirectionAdapter.OptionViewHolder> {
    public final List<SortDirection> items;
    public final Function1<? super SortDirection, Unit> onSelect;

    public SortDirectionAdapter(List<SortDirection> items, Function1<? super SortDirection, Unit> onSelect) {
        this.items = items;
        this.onSelect = onSelect;
    }

    public static int labelOf(SortDirection direction) {
        switch (direction) {
            case OLD_TO_NEW:
                return R.string.sort_old_to_new;
            case ASC:
                return R.string.sort_asc;
            case DESC:
                return R.string.sort_desc;
            default:
                return R.string.sort_new_to_old;
        }
    }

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
        SortDirection item = items.get(position);
        holder.binding.tvSortOption.setText(labelOf(item));
        ViewExtensionsKt.setViewVisible(holder.binding.ivSortSelected, item == RateAppPrefs.getSortDirection());
    }

    public final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final ItemSortOptionBinding binding;

        public OptionViewHolder(ItemSortOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new ClickListenerAdapter(() -> {
                onSelect.invoke(items.get(getAbsoluteAdapterPosition()));
                notifyDataSetChanged();
                return Unit.INSTANCE;
            }));
        }
    }
}
