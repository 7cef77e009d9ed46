/*
 * Shows a mixed list of folders and notes in one RecyclerView, laid out either as a list or as a
 * grid. getItemViewType packs the item kind and the current viewMode into one int.
 * onCreateViewHolder picks one of four holder classes from that kind and viewMode, and
 * onBindViewHolder casts the item to match the holder it gets. The owner must set viewMode before
 * submitting a list, because view types and new holders both read it at that moment.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.folder.model.FolderItem
import app.folders.ui.FolderGridViewHolder
import app.folders.ui.FolderListViewHolder
import app.notes.model.NoteEntity
import app.notes.ui.NoteGridViewHolder
import app.notes.ui.NoteListViewHolder
import app.ui.model.ViewMode
import databinding.ItemFolderGridBinding
import databinding.ItemFolderListBinding
import app.databinding.ItemNoteGridBinding
import databinding.ItemNoteListBinding

class FolderNoteAdapter(
    var viewMode: ViewMode,
    private val onFolderClicked: (FolderItem) -> Unit,
    private val onFolderMoreOptionClicked: (FolderItem) -> Unit,
    private val onNoteClicked: (NoteEntity) -> Unit,
    private val onNoteMoreOptionClicked: (NoteEntity) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Identity is checked by id only within one kind, so a folder and a note never match even
         * when their ids are equal; such a row is removed and inserted rather than moved.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return if (oldItem is FolderItem && newItem is FolderItem) {
                    oldItem.folderId == newItem.folderId
                } else if (oldItem is NoteEntity && newItem is NoteEntity) {
                    oldItem.noteId == newItem.noteId
                } else false
            }

            // Always false, so every matched item is rebound on each submitList; a changed
            // viewMode reaches every row through its view type.
            override fun areContentsTheSame(
                oldItem: Any, newItem: Any
            ): Boolean = false
        }

        /**
         * Once the mode offset is added, even values mark folders and odd values mark notes,
         * because the offset is always a multiple of two.
         */
        private const val ITEM_TYPE_FOLDER = 0
        private const val ITEM_TYPE_NOTE = 1
    }

    /**
     * Anything that is not a FolderItem is treated as a note, so only FolderItem and NoteEntity
     * may be submitted or the cast in onBindViewHolder fails.
     * The view mode is part of the type, so holders of the other layout are never rebound after a
     * list/grid switch.
     */
    override fun getItemViewType(position: Int): Int {
        // Example: a note under the mode whose ordinal is 1 gives 1 + 2 = 3, and 3 % 2 = 1 turns
        // it back into ITEM_TYPE_NOTE in onCreateViewHolder.
        return if (getItem(position) is FolderItem) {
            ITEM_TYPE_FOLDER
        } else {
            ITEM_TYPE_NOTE
        } + 2 * viewMode.ordinal
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // The remainder recovers the item kind, but the layout comes from viewMode as it is now.
        // So the holder only matches the type if viewMode has not changed since getItemViewType
        // ran.
        return if (viewType % 2 == ITEM_TYPE_FOLDER) {
            when (viewMode) {
                ViewMode.LIST -> FolderListViewHolder(
                    ItemFolderListBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), onFolderClicked, onFolderMoreOptionClicked
                )

                ViewMode.GRID -> FolderGridViewHolder(
                    ItemFolderGridBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), onFolderClicked, onFolderMoreOptionClicked
                )
            }
        } else {
            when (viewMode) {
                ViewMode.LIST -> NoteListViewHolder(
                    ItemNoteListBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), onNoteClicked, onNoteMoreOptionClicked
                )

                ViewMode.GRID -> NoteGridViewHolder(
                    ItemNoteGridBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), onNoteClicked, onNoteMoreOptionClicked
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Each branch casts the item to the kind its holder was made for, and every row gets the
        // same last index, the list size minus one; with five items each holder receives 4.
        when (holder) {
            is FolderListViewHolder -> {
                val folderListItem = getItem(position) as FolderItem
                val lastItemPosition = currentList.lastIndex
                holder.bindFolderListItem(folderListItem, lastItemPosition)
            }

            is FolderGridViewHolder -> {
                val folderItem = getItem(position) as FolderItem
                val lastItemPosition = currentList.lastIndex
                holder.bindFolderGridItem(folderItem, lastItemPosition)

            }

            is NoteListViewHolder -> {
                val noteItem = getItem(position) as NoteEntity
                val lastItemPosition = currentList.lastIndex
                holder.bindNoteListItem(noteItem, lastItemPosition)
            }

            is NoteGridViewHolder -> {
                val noteItem = getItem(position) as NoteEntity
                val lastItemPosition = currentList.lastIndex
                holder.bindNoteGridItem(noteItem, lastItemPosition)
            }
        }
    }
}
