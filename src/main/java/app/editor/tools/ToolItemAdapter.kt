/*
 * Supplies editor tool icons and dividers to a RecyclerView, binds each row from the submitted
 * list and reports taps on tools through clickListener. onCreateViewHolder records the parent's
 * context before it builds a holder, because holders read it when they are sized and bound. In
 * non-scrollable mode each tool cell gets an equal share of the screen width when it is created;
 * in scrollable mode, a list whose first item is kind 2 switches cells to wrap their icons.
 */
package app.editor.tools

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.editor.action.ActionKind
import bindings.ItemEditorDividerBinding
import com.fenvevan.notes.R
import extension.ClickListenerAdapter
import extension.dpToPx
import extension.setMargins
import kotlin.math.max
import models.EditorToolItem
import shared.ItemEditorToolBinding

class ToolItemAdapter(
    private val clickListener: (EditorToolItem) -> Unit,
    private val scrollable: Boolean = false
) : ListAdapter<EditorToolItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        const val VIEW_TYPE_DIVIDER = 18

        /**
         * Both callbacks return false, so DiffUtil treats every item of a newly submitted list as
         * different, and all visible rows are rebound.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<EditorToolItem>() {
            override fun areItemsTheSame(oldItem: EditorToolItem, newItem: EditorToolItem): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: EditorToolItem, newItem: EditorToolItem): Boolean {
                return false
            }

        }
    }

    /**
     * A call that passes only the listener resolves to this constructor rather than to the primary
     * one's default, so that form yields a scrollable adapter; false needs an explicit argument.
     */
    constructor(clickListener: (EditorToolItem) -> Unit) : this(clickListener, true)

    /**
     * Set in onCreateViewHolder and read by the holders; reading it before the first holder is
     * created throws.
     */
    lateinit var context: Context

    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder compares the value returned here with VIEW_TYPE_DIVIDER to pick the
        // divider layout.
        return ActionKind.ordinal(getItem(position).type)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ToolViewHolder) {
            val item = getItem(position)
            holder.binding.ivToolIcon.setImageResource(item.iconRes)

            // Enabled tools that are active or expanded get the circular background, and resource 0
            // clears it.
            if (item.enabled) {
                val bgColor = if (item.isActive || item.isExpanded)
                    R.drawable.background_circuler_tertiary_30dp
                else
                    0

                holder.bindTool(
                    true,
                    R.color.iconColorSecondary,
                    bgColor
                )
            } else {
                // Disabled tools get the disabled color and take no clicks or focus.
                holder.bindTool(false, R.color.colorTextDisable, 0)
            }

            // This applies only when the first item is kind 2: the cell wraps the icon and fills
            // the row height.
            if (scrollable && currentList.isNotEmpty() && currentList[0].type == 2) {
                holder.binding.flTool.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                holder.binding.flTool.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                with(holder.binding.ivToolIcon) {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    setPadding(0, 0, 0, 0)
                    val margin = 2
                    setMargins(margin, 0, margin, 0)
                    // This runs after bindTool, so this tint replaces the one bindTool set for
                    // both enabled and disabled tools.
                    setColorFilter(ContextCompat.getColor(context, R.color.colorTextPrimary))
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Assigned before either holder is built, because ToolViewHolder's init reads context for
        // the screen width.
        context = parent.context
        return if (viewType == VIEW_TYPE_DIVIDER) {
            DividerViewHolder(
                ItemEditorDividerBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        } else
            ToolViewHolder(
                ItemEditorToolBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
    }

    inner class ToolViewHolder(val binding: ItemEditorToolBinding) :
        RecyclerView.ViewHolder(binding.flTool) {
        init {
            binding.flTool.setOnClickListener(ClickListenerAdapter {
                // A row being removed has no position (NO_POSITION), and getItem would throw.
                if (adapterPosition != RecyclerView.NO_POSITION) clickListener(
                    getItem(
                        adapterPosition
                    )
                )
            })
            if (!scrollable) {
                // The width is computed once, when the holder is created, from the list at that
                // time; for example, a 1080 px screen with 7 items, one of them kind 19, gives
                // 1080 / 6 = 180 px, and the cell never goes below 40 dp.
                val screenWidth = context.resources.displayMetrics.widthPixels
                // items of kind 19 get no share of the screen width
                val dividerCount = currentList.count { it.type == 19 }
                val widthPerItem = screenWidth / (itemCount - dividerCount)
                binding.flTool.updateLayoutParams {
                    width = max(widthPerItem, 40.dpToPx())
                }
                binding.ivToolIcon.updateLayoutParams {
                    width = 24.dpToPx()
                }
            }
        }

        /**
         * bgColor is a drawable resource applied to ivActive rather than to the icon, while the
         * color filter recolors only the icon image.
         */
        fun bindTool(clickable: Boolean, @ColorRes iconColor: Int, @DrawableRes bgColor: Int) {
            binding.ivToolIcon.setColorFilter(ContextCompat.getColor(context, iconColor))
            binding.flTool.isClickable = clickable
            binding.flTool.isFocusable = clickable
            binding.ivActive.setBackgroundResource(bgColor)
        }
    }

    /**
     * Dividers need no binding, and onBindViewHolder skips any holder that isn't a ToolViewHolder.
     */
    inner class DividerViewHolder(binding: ItemEditorDividerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
