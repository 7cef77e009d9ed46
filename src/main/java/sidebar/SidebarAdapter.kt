/*
 * Shows sidebar entries in a RecyclerView as either menu rows or dividers. getItemViewType turns
 * each entry's sealed subtype into a numeric code, onCreateViewHolder inflates the matching
 * binding from that code, and onBindViewHolder fills menu rows with icon, title, colors and
 * selection background. Clicks are wired once per holder and resolved against the list when they
 * happen, so the list and adapter positions must stay in step.
 */
package sidebar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemSidebarDividerBinding
import databinding.ItemSiderbarBinding
import com.fenvevan.notes.R
import extension.ClickListenerAdapter
import extension.hideView
import extension.showView
import model.SidebarItem

class SidebarAdapter(
    private val items: List<SidebarItem>
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // Codes 20 and 10 tie each subtype to the holder chosen in onCreateViewHolder, so changing
        // a code means changing the check there too.
        return when(items[position]) {
            is SidebarItem.SidebarDivider -> 20
            is SidebarItem.SidebarMenuItem -> 10
        }
    }

    inner class MenuViewHolder(val binding: ItemSiderbarBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder, so the item is looked up at click time from
            // bindingAdapterPosition rather than captured at bind.
            binding.llSidebarItem.setOnClickListener(ClickListenerAdapter {
                (items[bindingAdapterPosition] as SidebarItem.SidebarMenuItem).onClick()
            })
        }
    }

    inner class DividerViewHolder(val binding: ItemSidebarDividerBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Every view type other than the divider (20) gets a menu row
        return when {
            viewType != 20 -> {
                MenuViewHolder(ItemSiderbarBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            else -> {
               // This inflate call passes parent without attachToRoot=false, unlike the menu row
               // above.
               // The two-argument inflate never attaches the row to parent either.
               DividerViewHolder(ItemSidebarDividerBinding.inflate(LayoutInflater.from(parent.context), parent))
            }
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is MenuViewHolder -> {
                val item = items[position] as SidebarItem.SidebarMenuItem
                holder.binding.apply {
                    ivMenu.apply {
                        setImageResource(item.icon)
                        // icon, iconColor and textColor are resource ids, resolved here through
                        // the row's Context.
                        setColorFilter(ContextCompat.getColor(holder.binding.root.context, item.iconColor))
                    }
                    tvMenu.apply {
                        text = item.title
                        setTextColor(ContextCompat.getColor(holder.binding.root.context, item.textColor))
                    }
                    // Passing 0 clears the background, which matters because a recycled row may
                    // still show an earlier selection.
                    llSidebarItem.setBackgroundResource(if (item.isSelected) R.drawable.background_rect_primary_variant_radius_4dp else 0)
                }
            }

            is DividerViewHolder -> {
                holder.binding.apply {
                    // Divider rows always show the 12dp spacer and hide the 1dp line.
                    vDivider1dp.hideView()
                    vDivider12dp.showView()
                }
            }
        }
    }
}
