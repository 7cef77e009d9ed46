package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFolderGridBinding
import app.databinding.ItemFolderListBinding
import app.databinding.ItemNoteGridBinding
import app.databinding.ItemNoteListBinding
import app.folders.ui.FolderGridViewHolder
import app.folders.ui.FolderListViewHolder
import app.notes.model.NoteEntity
import app.notes.section.FolderItem
import app.notes.ui.NoteGridViewHolder
import app.notes.ui.NoteListViewHolder
import app.ui.model.ViewMode

/**
 * Shows a mixed list of FolderItem and NoteEntity entries, picking a list or grid holder from
 * viewMode when each holder is created.
 */
class FolderNoteAdapter(
    var viewMode: ViewMode,
    private val onFolderClicked: (FolderItem) -> Unit,
    private val onFolderMoreOptionClicked: (FolderItem) -> Unit,
    private val onNoteClicked: (NoteEntity) -> Unit,
    private val onNoteMoreOptionClicked: (NoteEntity) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            // Items match only when both are the same type with equal ids, so a folder and a note
            // never pair up even if their ids coincide.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return if (oldItem is FolderItem && newItem is FolderItem) {
                    oldItem.id == newItem.id
                } else if (oldItem is NoteEntity && newItem is NoteEntity) {
                    oldItem.noteId == newItem.noteId
                } else false
            }

            // Always false, so every matched item is rebound on each submitList; a changed
            // viewMode only reaches holders that get created afterwards.
            override fun areContentsTheSame(
                oldItem: Any, newItem: Any
            ): Boolean = false
        }

        private const val ITEM_TYPE_FOLDER = 0
        private const val ITEM_TYPE_NOTE = 1
    }

    /**
     * Anything that is not a FolderItem is treated as a note, so only FolderItem and NoteEntity
     * may be submitted or the cast in onBindViewHolder fails.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is FolderItem) {
            ITEM_TYPE_FOLDER
        } else {
            ITEM_TYPE_NOTE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // viewMode is read here only, so changing it leaves already created holders in their old
        // layout until RecyclerView makes new ones.
        return if (viewType == ITEM_TYPE_FOLDER) {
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

        when (holder) {
            is FolderListViewHolder -> {
                val folderListItem = getItem(position) as FolderItem
                // Every holder gets the last index of the whole mixed list, not of its own type;
                // for 3 folders and 2 notes it is 4.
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
