/*
 * Renders a bottom-sheet menu as a list of two kinds of rows. getItemViewType returns 1 for a
 * Group entry and 0 for anything else. onCreateViewHolder builds either a nested vertical
 * RecyclerView or a one-pixel coloured line to match. onBindViewHolder gives each nested list a
 * MenuAdapter over its group's rows. Callers change items and then call refresh.
 */
package app.ui.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bottomsheet.BottomSheetEntry;

import com.fenvevan.notes.R;

import java.util.ArrayList;

/**
 * The list of a bottom-sheet menu: a divider line per Divider entry and, per Group entry, a nested
 * list of its rows (MenuAdapter).
 */
public final class BottomSheetMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Holds BottomSheetEntry values; it is public and mutable, so a change shows only after
     * refresh.
     */
    public final ArrayList<Object> items = new ArrayList<>();

    public BottomSheetMenuAdapter(Context context) {
        this.context = context;
    }

    /** Shows the entries as they stand now. */
    public final void refresh() {
        // Redraws every row, because the adapter does not track which entries changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry that is not a Group, including Divider, becomes a divider line.
        return items.get(position) instanceof BottomSheetEntry.Group ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 1) {
            RecyclerView list = new RecyclerView(context);
            list.setLayoutManager(new LinearLayoutManager(context));
            view = list;
            // Full width and wrap-content height, so the nested list takes the height of its rows.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            view = new View(context);
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.colorTextSecondary));
            // A height of 1 pixel, tinted with the secondary text colour, draws the divider.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // An anonymous holder is enough, because binding uses itemView directly and never looks up
        // child views.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object entry = items.get(position);
        // A new MenuAdapter on each bind, so a recycled nested list shows this group's rows;
        // divider rows need no binding.
        if (entry instanceof BottomSheetEntry.Group) {
            ((RecyclerView) holder.itemView).setAdapter(new MenuAdapter(((BottomSheetEntry.Group) entry).items));
        }
    }
}
