/*
 * Shows a list of sections, each a header row above a nested RecyclerView that holds that
 * section's folders and notes through its own FolderNoteAdapter. Child adapters are kept in
 * sectionAdapters, one per adapter position. They are created both while holders are made and on
 * demand while binding, then reused on later binds and never removed. Tapping a header flips
 * isExpanded on the SectionWithItems object itself, so that state lives in the submitted model and
 * is read again on the next bind. viewMode is read during each bind and passed down, so a change
 * takes effect only for rows bound afterwards.
 */
package app.ui.adapter

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.notes.model.NoteEntity
import app.folder.model.FolderItem
import app.notes.folder.SectionWithItems
import app.ui.model.ViewMode
import app.databinding.ItemParentBlockBinding
import extension.ClickListenerAdapter
import extension.hideViews
import extension.setMargins
import extension.setViewVisible
import extension.showView

class ParentBlockAdapter(
    var viewMode: ViewMode,
    private val onFolderClicked: (FolderItem) -> Unit,
    private val onFolderMoreOptionClicked: (FolderItem) -> Unit,
    private val onNoteClicked: (NoteEntity) -> Unit,
    private val onNoteMoreOptionClicked: (NoteEntity) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Indexed by adapter position in onBindViewHolder, which adds any that a position lacks.
     */
    private val sectionAdapters = ArrayList<FolderNoteAdapter>()

    /**
     * The class is inner so that its click listener can reach getItem, viewMode and the callbacks
     * of the enclosing adapter.
     */
    @Suppress("UNCHECKED_CAST")
    inner class SectionViewHolder(
        val binding: ItemParentBlockBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {

        init {
            with(binding) {
                llSection.setOnClickListener(
                    ClickListenerAdapter {
                        // bindingAdapterPosition is NO_POSITION while the row is being removed,
                        // and getItem would then throw, so such a tap is ignored.
                        val position = bindingAdapterPosition
                        if (position == RecyclerView.NO_POSITION) return@ClickListenerAdapter
                        val parentBlockItem = getItem(position) as SectionWithItems
                        val parentBlockHeaderItem = parentBlockItem.header
                        // Only collapsible sections react to a tap. isExpanded true hides the
                        // child list and the divider, and false shows them again, with the divider
                        // shown only in LIST mode.
                        if(parentBlockHeaderItem.isCollapsible) {
                            parentBlockHeaderItem.isExpanded = !parentBlockHeaderItem.isExpanded
                            rvChildItems.setViewVisible(!parentBlockHeaderItem.isExpanded)
                            vDivider.setViewVisible((viewMode == ViewMode.LIST) && !parentBlockHeaderItem.isExpanded)

                            if(parentBlockHeaderItem.isExpanded){ animateRotation(0f, 0f, 180f, 180f) } else { animateRotation( 180f, 180f, 0f, 0f) }
                        }
                    }
                )

                // One child adapter per section, created while the holders are being made
                if (sectionAdapters.size < currentList.size) {
                    val adapter =
                        FolderNoteAdapter(viewMode, onFolderClicked, onFolderMoreOptionClicked, onNoteClicked, onNoteMoreOptionClicked)
                    sectionAdapters.add(adapter)
                }
            }
        }

        // Animates ivCollapse over 300 ms only when it rests at restRotation; at any other angle
        // it is set to finalRotation at once. Example: a header bound with isExpanded true and its
        // arrow at 0 turns from 0 to 180, while one already at 180 is just set to 180.
        fun animateRotation( restRotation: Float, animateFrom: Float, animateTo: Float, finalRotation: Float ) {
            if (binding.ivCollapse.rotation == restRotation) {
                val animator = ObjectAnimator.ofFloat(binding.ivCollapse, "rotation", animateFrom, animateTo)
                animator.duration = 300
                animator.start()
            } else {
                binding.ivCollapse.rotation = finalRotation
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sectionHolder = holder as SectionViewHolder
       val sectionItem =  getItem(position) as SectionWithItems
        val parentBlockHeaderItem = sectionItem.header

        with(sectionHolder.binding) {
           if (parentBlockHeaderItem.showHeader) {
               llSection.showView()
               vDivider.setViewVisible(viewMode == ViewMode.LIST)
               tvSection.text = parentBlockHeaderItem.title
               ivCollapse.setViewVisible(parentBlockHeaderItem.isCollapsible)


               // Binding uses the same arrow rule as a tap, so a recycled holder whose arrow sits
               // at the other angle animates into place instead of jumping.
               if(parentBlockHeaderItem.isExpanded){ sectionHolder.animateRotation(0f, 0f, 180f, 180f) } else { sectionHolder.animateRotation( 180f, 180f, 0f, 0f) }
               rvChildItems.setMargins(0, 0, 0, 0)
           } else {
               hideViews( llSection, vDivider )
               // With the header hidden, the child list gets a top margin of 16 in GRID mode and 0
               // in LIST mode.
               rvChildItems.setMargins(0, if (viewMode == ViewMode.LIST) 0 else 16, 0, 0)
           }

           rvChildItems.setViewVisible(!parentBlockHeaderItem.isExpanded)
           val currentLayoutManager = rvChildItems.layoutManager

           // Keep the current layout manager unless its span count no longer fits the view mode
           val shouldSkipGridUpdation = if (currentLayoutManager != null) {
               // The cast assumes any existing manager is a GridLayoutManager, which holds while
               // only this method sets it. Example: a span count of 2 in LIST mode is a mismatch,
               // so a new one-column manager replaces it.
               val spanCount = (currentLayoutManager as GridLayoutManager).spanCount
               !((spanCount == 1 && viewMode == ViewMode.GRID) ||
                       (spanCount == 2 && viewMode == ViewMode.LIST))
           } else {
               false
           }

           if (!shouldSkipGridUpdation) {
               val spanCount = when (viewMode) {
                   ViewMode.LIST -> 1
                   ViewMode.GRID -> 2
               }

               rvChildItems.layoutManager =
                   GridLayoutManager(root.context, spanCount)
           }
           // A recycled holder can bind a position that no holder was created for
           while (sectionAdapters.size <= position) {
               sectionAdapters.add(FolderNoteAdapter(viewMode, onFolderClicked, onFolderMoreOptionClicked, onNoteClicked, onNoteMoreOptionClicked))
           }
           // Each position keeps its own child adapter, so a section's rows and diff state stay
           // with that section whichever holder shows it.
           val childAdapter = sectionAdapters[sectionHolder.bindingAdapterPosition]
           rvChildItems.adapter = childAdapter
           // Set before submitList; FolderNoteAdapter's view types carry the mode, so rows of the
           // old layout are replaced.
           childAdapter.viewMode = viewMode
           childAdapter.submitList(sectionItem.items)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return SectionViewHolder( ItemParentBlockBinding.inflate( LayoutInflater.from(parent.context), parent, false ) )
    }

    companion object {
        private val DIFF_CALLBACK = object: DiffUtil.ItemCallback<Any>(){
            override fun areItemsTheSame(
                oldItem: Any, newItem: Any
            ): Boolean {
                // Sections are matched by header title alone, so two sections with equal titles
                // count as the same item. Contents are always reported as changed, so every
                // matched section is rebound.
                val oldItemHeaderItem = oldItem as SectionWithItems
                val newItemHeaderItem = newItem as SectionWithItems
                return oldItemHeaderItem.header.title == newItemHeaderItem.header.title
            }

            override fun areContentsTheSame(
                oldItem: Any, newItem: Any
            ): Boolean = false
        }
    }
}
