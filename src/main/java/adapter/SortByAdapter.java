package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.RateAppPrefs;

import com.fenvevan.notes.R;

import constants.SortBy;

import databinding.ItemSortOptionBinding;

import extension.ClickListenerAdapter;
import extension.ViewExtensionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The sort fields of the sort sheet; the stored field carries the check mark, a tap hands the
 * field on and moves the mark.
 */
public final class SortByAdapter extends RecyclerView.Adapter<SortByAdapter.OptionViewHolder> {
    public final List<SortBy> items;
    public final Function1<? super SortBy, Unit> onSelect;

    public SortByAdapter(List<SortBy> items, Function1<? super SortBy, Unit> onSelect) {
        this.items = items;
        this.onSelect = onSelect;
    }

    public static int labelOf(SortBy sortBy) {
        switch (sortBy) {
            case DATE_CREATED:
                return R.string.sort_date_created;
            case TITLE:
                return R.string.sort_title;
            default:
                return R.string.sort_date_edited;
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
        SortBy item = items.get(position);
        holder.binding.tvSortOption.setText(labelOf(item));
        ViewExtensionsKt.setViewVisible(holder.binding.ivSortSelected, item == RateAppPrefs.getSortBy());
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
