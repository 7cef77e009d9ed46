/*
 * Tests the search screen. Typing into tietSearch filters live notes by content, regardless of
 * case, and lists the latest edit first; a folder name shows only for notes inside a folder. It
 * checks the clear icon's visibility rule, and that a result opens the editor editable with its
 * own folder id. The long-press sheet must pin, move, copy, share and trash a result while the
 * list refreshes. The activity is built lazily on first use, so notes inserted before the first
 * search already exist when it starts.
 */
package com.fenvevan.notes.search

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.folder.ui.NoteMenuSheet
import app.ui.dialog.ConfirmationDialogFragment
import bottomsheet.BottomSheetEntry
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.fenvevan.notes.R
import com.fenvevan.notes.idleUntil
import com.fenvevan.notes.insertFolder
import com.fenvevan.notes.insertNote
import com.fenvevan.notes.noteColumns
import com.fenvevan.notes.noteCount
import com.fenvevan.notes.noteRow
import com.fenvevan.notes.noteeditor.NoteEditorActivity
import folderselection.FolderSelectionDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    private val activity by lazy { Robolectric.buildActivity(SearchActivity::class.java).setup().get() }

    private fun search(query: String, rows: Int) {
        // Focus comes first because the clear icon depends on focused text; setText then starts
        // the query.
        activity.binding.tietSearch.requestFocus()
        activity.binding.tietSearch.setText(query)
        // With zero rows only the adapter list is checked, since no children exist to count.
        idleUntil { activity.noteListAdapter.currentList.size == rows && (rows == 0 || activity.binding.rvNoteList.childCount == rows) }
    }

    /**
     * Search results are NoteSearchItem objects, so the ids are read from that model.
     */
    private fun ids() = activity.noteListAdapter.currentList.map { (it as model.NoteSearchItem).noteId }

    private fun row(position: Int): View =
        activity.binding.rvNoteList.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.ll_note_item_list)!!

    private fun text(position: Int, id: Int) = row(position).findViewById<TextView>(id)!!.text.toString()

    private fun sheetItem(position: Int, index: Int) {
        row(position).performLongClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("bottom_sheet_note_menu_dialog") != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("bottom_sheet_note_menu_dialog") as NoteMenuSheet
        (sheet.menuItems[0] as BottomSheetEntry.Group).items[index].onClick.invoke()
    }

    private fun pickFolder(folder: Long) {
        idleUntil { activity.supportFragmentManager.findFragmentByTag("folder_dialog") != null }
        (activity.supportFragmentManager.findFragmentByTag("folder_dialog") as FolderSelectionDialog).selectionListener.invoke(folder)
    }

    private fun toast(res: Int) = idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(res) }

    @Test
    fun queryShowsMatchingNotesLatestEditFirstWithFolderName() {
        val work = insertFolder("Work")
        // Matching runs over the note body. Both apple notes match despite their case, banana does
        // not, and the trashed note is left out although it has the newest edit.
        val pie = insertNote("<p>Apple pie</p><p>bake it</p>", folder = work, updated = 200)
        val tart = insertNote("<p>apple tart</p>", updated = 300)
        insertNote("<p>banana</p>", updated = 400)
        insertNote("<p>apple gone</p>", updated = 500, deleted = 1)
        search("apple", 2)
        // Ordered by updatedTime descending: tart (300) comes before pie (200).
        assertEquals(listOf(tart, pie), ids())
        // The title shows the first paragraph's text only.
        assertEquals("Apple pie", text(1, R.id.tv_title))
        assertEquals("Work", text(1, R.id.tv_parent_folder))
        // Tart has no folder (-1), so its folder label is GONE.
        assertEquals(View.GONE, row(0).findViewById<View>(R.id.tv_parent_folder)!!.visibility)
        search("cherry", 0)
        idleUntil { activity.binding.ilEmptyState.root.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.binding.rvNoteList.visibility)
    }

    @Test
    fun clearIconShowsOnlyForFocusedTextAndClears() {
        search("", 0)
        // With an empty field the clear icon is INVISIBLE, keeping its space, rather than GONE.
        assertEquals(View.INVISIBLE, activity.binding.ivSearchClear.visibility)
        activity.binding.tietSearch.setText("x")
        assertEquals(View.VISIBLE, activity.binding.ivSearchClear.visibility)
        activity.binding.ivSearchClear.performClick()
        assertEquals("", activity.binding.tietSearch.text.toString())
        assertEquals(View.INVISIBLE, activity.binding.ivSearchClear.visibility)
        // Clearing the field leaves the empty state with the no-notes title.
        assertEquals(View.VISIBLE, activity.binding.ilEmptyState.root.visibility)
        assertEquals(activity.getString(R.string.no_notes_found), activity.binding.ilEmptyState.tvTitle.text.toString())
        activity.binding.ivBackButton.performClick()
        assertEquals(true, activity.isFinishing)
    }

    @Test
    fun resultOpensTheNoteEditable() {
        val folder = insertFolder("Home")
        val id = insertNote("<p>milk</p>", folder = folder)
        search("milk", 1)
        row(0).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(NoteEditorActivity::class.java.name, intent.component!!.className)
        // The intent carries the note's own folder id; the default of 0 would show it missing.
        assertEquals(folder, intent.getLongExtra("folder_id", 0))
        assertFalse(intent.getBooleanExtra("editor_readonly", true))
        assertEquals(id, intent.getParcelableExtra<app.notes.model.NoteEntity>("note_entity")!!.noteId)
    }

    @Test
    fun resultSheetPinsMovesCopiesSharesAndDeletes() {
        val folder = insertFolder("Archive")
        val id = insertNote("<p>plan</p>")
        search("plan", 1)
        // Sheet items by index: 0 pin, 1 move, 2 copy, 3 share, 4 delete.
        sheetItem(0, 0)
        toast(R.string.note_pinned_successfully)
        assertEquals(1L, noteColumns(id, "isPinned")!![0])
        sheetItem(0, 1)
        pickFolder(folder)
        toast(R.string.note_moved_successfully)
        idleUntil { text(0, R.id.tv_parent_folder) == "Archive" }
        sheetItem(0, 2)
        // Copying to -1, the root, adds a second live note, while the original stays in Archive.
        pickFolder(-1)
        toast(R.string.note_coped_successfully)
        idleUntil { activity.noteListAdapter.currentList.size == 2 }
        assertEquals(Pair(false, folder), noteRow(id))
        sheetItem(0, 3)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The shared text is the note's plain text, trimmed before comparing.
        assertEquals("plan", (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!.trim())
        // The second id is read before the delete, because the list changes afterwards.
        val last = ids()[1]
        sheetItem(1, 4)
        idleUntil { activity.supportFragmentManager.findFragmentByTag("confirmation_dialog") != null }
        ((activity.supportFragmentManager.findFragmentByTag("confirmation_dialog") as ConfirmationDialogFragment).dialog as MaterialDialog)
            .getActionButton(WhichButton.POSITIVE).performClick()
        toast(R.string.note_deleted_successfully)
        // Delete only flags the note: it stays in the table, so the count remains 2 while the list
        // drops to 1.
        idleUntil { noteRow(last)!!.first && activity.noteListAdapter.currentList.size == 1 }
        assertEquals(2, noteCount())
    }
}
