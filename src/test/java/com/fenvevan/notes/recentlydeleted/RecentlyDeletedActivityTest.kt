/*
 * Tests the trash screen against notes inserted through the shared test helpers. Only notes
 * flagged deleted are listed, with the newest deletion first; with none, an empty state shows and
 * the clear-all button is hidden. A tap opens the editor read-only. A long press opens the note
 * sheet, whose items recover, recover into a picked folder, enter selection, or delete forever
 * after confirmation. Selection mode changes the toolbar, offers popup actions, and back leaves
 * selection before it closes the screen. Database work runs off the main thread, so every check
 * waits through idleUntil.
 */
package com.fenvevan.notes.recentlydeleted

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.graphics.ColorUtils
import app.folder.ui.NoteMenuSheet
import app.recentlydeleted.actions.DeleteSelectedFunction
import app.recentlydeleted.actions.RecoverAndMoveSelectedFunction
import app.recentlydeleted.actions.RecoverSelectedFunction
import app.ui.dialog.ConfirmationDialogFragment
import bottomsheet.BottomSheetEntry
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.fenvevan.notes.R
import com.fenvevan.notes.idleUntil
import com.fenvevan.notes.insertFolder
import com.fenvevan.notes.insertNote
import com.fenvevan.notes.noteRow
import com.fenvevan.notes.settle
import com.fenvevan.notes.noteeditor.NoteEditorActivity
import folderselection.FolderSelectionDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RecentlyDeletedActivityTest {
    /**
     * Set by launch and read by every helper below, so launch must run first in each test.
     */
    private lateinit var activity: RecentlyDeletedActivity

    private fun launch(rows: Int): RecentlyDeletedActivity {
        activity = Robolectric.buildActivity(RecentlyDeletedActivity::class.java).setup().get()
        // Waits for both the adapter list and the attached children, because row() needs a bound
        // view holder at each position.
        idleUntil { activity.noteListAdapter.currentList.size == rows && activity.binding.rvNoteList.childCount == rows }
        return activity
    }

    /**
     * Returns the inner ll_note_item_list view, which the tests tap and long-press.
     */
    private fun row(position: Int): View =
        activity.binding.rvNoteList.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.ll_note_item_list)!!

    /**
     * Waits for the tag to appear because dialogs are added by fragment transactions. The cast is
     * unchecked, so a wrong T fails only at the caller.
     */
    private fun <T> dialog(tag: String): T {
        idleUntil { activity.supportFragmentManager.findFragmentByTag(tag) != null }
        @Suppress("UNCHECKED_CAST")
        return activity.supportFragmentManager.findFragmentByTag(tag) as T
    }

    /** Long-presses the row and taps the sheet item at [index] (recover, move to, select, delete). */
    private fun sheetItem(position: Int, index: Int) {
        row(position).performLongClick()
        val sheet = dialog<NoteMenuSheet>("bottom_sheet_note_menu_dialog")
        (sheet.menuItems[0] as BottomSheetEntry.Group).items[index].onClick.invoke()
    }

    private fun confirm() {
        val dialog = dialog<ConfirmationDialogFragment>("confirmation_dialog").dialog as MaterialDialog
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
    }

    /**
     * Polls until the latest toast matches, since the message appears only after the background
     * work ends.
     */
    private fun toast(res: Int) = idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(res) }

    @Test
    fun listsTrashLatestDeletionFirstElseEmptyState() {
        launch(0)
        idleUntil { activity.binding.ilEmptyState.root.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.no_notes_found), activity.binding.ilEmptyState.tvTitle.text.toString())
        // Option 2 is clear-all: it is hidden while the trash is empty and shown once rows exist,
        // as the last test relies on.
        assertEquals(View.GONE, activity.binding.ilToolbar.ivOption2.visibility)
        insertNote("<p>live</p>")
        // The deleted values become deletedTime. The list orders by it descending, so newer (300)
        // precedes older (100), and the live note is left out.
        val older = insertNote("<p>older</p>", deleted = 100)
        val newer = insertNote("<p>newer</p>", deleted = 300)
        idleUntil { activity.noteListAdapter.currentList.size == 2 }
        assertEquals(listOf(newer, older), activity.noteListAdapter.currentList.map { (it as app.notes.model.NoteEntity).noteId })
        assertEquals(View.VISIBLE, activity.binding.rvNoteList.visibility)
        assertEquals(View.VISIBLE, activity.binding.ilToolbar.ivOption2.visibility)
    }

    @Test
    fun tapOpensTheNoteReadOnly() {
        val id = insertNote("<p>gone</p>", deleted = 5)
        launch(1)
        row(0).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(NoteEditorActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra("editor_readonly", false))
        assertEquals(id, (intent.getParcelableExtra<app.notes.model.NoteEntity>("note_entity"))!!.noteId)
    }

    @Test
    fun recoverPutsTheNoteBackInItsFolderOrTheRoot() {
        val folder = insertFolder("Work")
        val inFolder = insertNote("<p>a</p>", folder = folder, deleted = 2)
        // Folder 999 is never created, so recovering this note must place it at the root, -1,
        // while the other note returns to Work.
        val orphan = insertNote("<p>b</p>", folder = 999, deleted = 1)
        launch(2)
        // Position 0 is inFolder, deleted at 2. Once it leaves the list, orphan moves up to
        // position 0 for the second recover.
        sheetItem(0, 0)
        toast(R.string.note_recovered_successfully)
        idleUntil { activity.noteListAdapter.currentList.size == 1 }
        sheetItem(0, 0)
        idleUntil { noteRow(orphan) == Pair(false, -1L) }
        assertEquals(Pair(false, folder), noteRow(inFolder))
    }

    @Test
    fun recoverIntoAFolderThroughThePicker() {
        val folder = insertFolder("Ideas")
        val id = insertNote("<p>a</p>", deleted = 2)
        launch(1)
        // Item 1 is recover-and-move; the picker's listener is invoked directly with the folder
        // id.
        sheetItem(0, 1)
        dialog<FolderSelectionDialog>("folder_dialog").selectionListener.invoke(folder)
        idleUntil { noteRow(id) == Pair(false, folder) }
        toast(R.string.note_recovered_and_moved_successfully)
    }

    @Test
    fun deleteForeverAfterConfirmation() {
        val id = insertNote("<p>a</p>", deleted = 2)
        launch(1)
        // Item 3 deletes forever: after confirmation the row is removed from the table, not merely
        // flagged.
        sheetItem(0, 3)
        confirm()
        idleUntil { noteRow(id) == null }
        toast(R.string.note_deleted_successfully)
    }

    @Test
    fun selectionModeAndItsPopupActions() {
        val folder = insertFolder("Box")
        // Deleted at 1, 2 and 3, then reversed so that ids follows list order, newest first:
        // ids[0] was deleted at 3.
        val ids = (1..3).map { insertNote("<p>n$it</p>", deleted = it.toLong()) }.reversed()
        launch(3)
        // Option 1 enters selection mode; settle runs a frame so the rows rebind.
        activity.binding.ilToolbar.ivOption1.performClick()
        settle()
        assertTrue(activity.selectionMode)
        // With nothing selected, the popup only shows a toast.
        activity.binding.ilToolbar.ivMoreOptions.performClick()
        toast(R.string.please_select_at_least_1_item_to_proceed)
        row(0).performClick()
        // In selection mode a tap and a long press both select, giving 2 selected. Tapping row 1
        // again below deselects it, leaving ids[0] alone for the recover.
        row(1).performLongClick()
        assertEquals("2 " + activity.getString(R.string.selected), activity.binding.ilToolbar.tvTitle.text.toString())
        val bar = (activity.binding.ilToolbar.root.background as ColorDrawable).color
        // The selection bar must differ from the surface color and keep a contrast of at least 3:1
        // with the title text.
        assertTrue(bar != activity.getColor(R.color.colorSurface) && ColorUtils.calculateContrast(activity.binding.ilToolbar.tvTitle.currentTextColor, bar) >= 3.0)
        row(1).performClick()
        RecoverSelectedFunction(activity).invoke()
        idleUntil { noteRow(ids[0])!!.first == false && !activity.selectionMode }
        assertTrue(noteRow(ids[1])!!.first)
        idleUntil { activity.noteListAdapter.currentList.size == 2 && activity.binding.rvNoteList.childCount == 2 }
        // selectSingleNote selects by id directly; the list now holds ids[1] and ids[2].
        activity.noteListAdapter.selectSingleNote(ids[1])
        settle()
        DeleteSelectedFunction(activity).invoke()
        confirm()
        idleUntil { noteRow(ids[1]) == null }
        idleUntil { activity.noteListAdapter.currentList.size == 1 }
        activity.noteListAdapter.selectSingleNote(ids[2])
        settle()
        RecoverAndMoveSelectedFunction(activity).invoke()
        dialog<FolderSelectionDialog>("folder_dialog").selectionListener.invoke(folder)
        idleUntil { noteRow(ids[2]) == Pair(false, folder) }
        // Enters selection once more so that back is checked twice: the first press leaves
        // selection mode, the second finishes the activity.
        activity.binding.ilToolbar.ivOption1.performClick()
        settle()
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.selectionMode)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun emptyTheTrashAfterConfirmation() {
        val live = insertNote("<p>live</p>")
        val trashed = listOf(insertNote("<p>a</p>", deleted = 1), insertNote("<p>b</p>", deleted = 2))
        launch(2)
        // Option 2 empties the trash: every flagged row disappears, while the live note stays at
        // the root.
        activity.binding.ilToolbar.ivOption2.performClick()
        confirm()
        idleUntil { trashed.all { noteRow(it) == null } }
        assertEquals(Pair(false, -1L), noteRow(live))
        toast(R.string.recently_deleted_cleared_successfully)
        idleUntil { activity.binding.ilEmptyState.root.visibility == View.VISIBLE }
    }
}
