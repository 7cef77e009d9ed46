/*
 * These tests drive the home screen in a Robolectric activity. Each one seeds folders and notes
 * directly through the screen's own repository, then waits on the main looper until the top folder
 * list shows the expected sections. From there it taps rows, sheets, popups and pickers the way a
 * user would. Picker and confirmation callbacks are invoked directly rather than through their
 * buttons. Results are checked on the screen (listing, toolbar, toasts, empty state) and in the
 * database afterwards.
 */
package app.home

import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.ListView
import app.notes.model.FolderEntity
import app.notes.model.NoteEntity
import app.prefs.AppPrefs
import app.progress.ProgressDialogFragment
import app.sort.SortBottomSheet
import app.ui.dialog.ConfirmationDialogFragment
import app.ui.inputdialog.InputDialogFragment
import app.ui.model.ViewMode
import app.common.OperationResult
import com.fenvevan.notes.R
import com.fenvevan.notes.home.HomeActivity
import extension.Event
import folderselection.FolderSelectionDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeFoldersTest {
    /** The preferences outlive a test in this JVM: each test starts and ends with none. */
    @Before
    @After
    fun clearPrefs() {
        // commit writes synchronously, so the cleared state is already on disk before an activity
        // reads its view type or sort order.
        AppPrefs.prefs.edit().clear().commit()
    }

    /**
     * Set by start; a second launchHome call elsewhere in a test does not replace it.
     */
    private lateinit var home: HomeActivity

    @Before
    fun start() {
        home = launchHome()
    }

    /**
     * Returns the new folder's id, which callers pass back as parent to nest folders; -1 puts the
     * folder at the root.
     */
    private fun folder(name: String, parent: Long = -1L) = io { home.repo().folderDao.insertFolder(FolderEntity(name, parent)) }
    /**
     * Times default to 0, so only tests that pass explicit created and edited times can rely on a
     * date order.
     */
    private fun note(text: String, parent: Long = -1L, created: Long = 0L, edited: Long = 0L) =
        io { home.repo().noteDao.insertNote(NoteEntity(text, parentFolderId = parent, createdTime = created, updatedTime = edited)) }
    /**
     * Null once the folder row no longer exists, which is how the delete test tells a removed
     * sub-folder.
     */
    private fun parentOf(id: Long) = io { home.repo().folderDao.getFolderDetails(id) }?.parentFolderId
    /**
     * Compares the whole listing section by section: shows(listOf("Work"), listOf(html)) expects a
     * folder section holding Work followed by a note section holding the raw HTML.
     */
    private fun shows(vararg sections: List<String>) =
        idleUntil("listing ${sections.toList()}") { home.top().listing() == sections.toList() }
    /**
     * Checks the latest toast at once without waiting, so callers first wait on shows or
     * idleUntil.
     */
    private fun toast(res: Int) = assertEquals(home.getString(res), ShadowToast.getTextOfLatestToast())

    /** Long-presses the folder row and taps a row of its sheet; returns the picker it opens, if any. */
    private fun sheetRow(folder: String, row: String): FolderSelectionDialog? {
        // The row sheet lives in the activity's fragment manager, while the picker it opens lives
        // in the top list fragment's child manager.
        home.window.decorView.tapText(folder, long = true)
        (home.supportFragmentManager.findFragmentByTag("bottom_sheet_notes_menu_dialog")!!.requireView()).tapText(row)
        // The nullable cast gives null when the tapped row opens something other than a picker, as
        // Delete does.
        return home.top().childFragmentManager.findFragmentByTag("folder_dialog") as FolderSelectionDialog?
    }

    private fun popup(item: String) {
        home.top().binding.ilToolbarLayout.ivMoreOptions.tap()
        // Lays out the popup's content so the ListView creates its row children; the content is
        // either the ListView itself or a group whose first child is it.
        val list = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.layoutAll().let {
            it as? ListView ?: (it as android.view.ViewGroup).getChildAt(0) as ListView
        }
        val row = list.findText(item)!!
        // The child index is used as the adapter position, which holds because the short popup
        // list is never scrolled.
        val position = (0 until list.childCount).first { list.getChildAt(it).findText(item) != null }
        // Goes through the item click listener just as a real tap on the row would.
        list.performItemClick(row, position, list.adapter.getItemId(position))
        // An always-true condition idles the main looper for one 20 ms step, which lets the chosen
        // action run.
        idleUntil("popup action") { true }
    }

    @Test
    fun browseShowsFoldersThenNotesOrTheEmptyState() {
        val empty = home.top().binding.ilEmptyState
        // With no rows stored, the first load ends in the empty state.
        idleUntil("empty state") { empty.root.visibility == View.VISIBLE }
        assertEquals("No notes found", empty.tvTitle.text.toString())
        folder("Work")
        val html = "<b>Shopping</b><ul><li>milk</li><li>eggs</li></ul>"
        note(html)
        // The folder section comes first; a note is listed by its stored HTML.
        shows(listOf("Work"), listOf(html))
        // The row renders the HTML as text: the bold line as its title and the list items joined
        // as "milk eggs".
        assertTrue(listOf("Shopping", "milk eggs").all { home.window.decorView.layoutAll().findText(it) != null })
        assertEquals(View.GONE, empty.root.visibility)
        assertEquals(View.VISIBLE, home.top().binding.rvNoteFolderList.visibility)
    }

    @Test
    fun createFolderRefusesABlankName() {
        // Waits for the first load to finish before tapping the create-folder button.
        idleUntil("first load") { home.top().binding.progressBar.visibility == View.GONE }
        home.top().binding.ilToolbarLayout.ivOption2.tap()
        val dialog = home.top().childFragmentManager.findFragmentByTag("create_folder_dialog") as InputDialogFragment
        // A name made only of spaces is refused with an error on the field, and the dialog stays
        // open.
        dialog.binding.tietText.setText("  ")
        dialog.binding.mtvConfirm.tap()
        assertEquals(home.getString(R.string.folder_name_cannot_be_blank), dialog.binding.tietText.error.toString())
        dialog.binding.tietText.setText("Work")
        dialog.binding.mtvConfirm.tap()
        shows(listOf("Work"))
        toast(R.string.folder_created_successfully)
    }

    @Test
    fun openFolderGoesOneLevelDeeperUpToTheNestingCapAndBackUp() {
        var parent = -1L
        // Each new folder becomes the parent of the next one, building the chain L1 > L2 > ... >
        // L5, five levels deep.
        for (level in 1..5) parent = folder("L$level", parent)
        shows(listOf("L1"))
        for (level in 1..5) {
            home.window.decorView.tapText("L$level")
            idleUntil("level $level") { home.top().level == level }
            val toolbar = home.top().binding.ilToolbarLayout
            assertEquals("L$level", toolbar.tvTitle.text.toString())
            // The create-folder button is hidden only at level 5, so no folder can be created
            // deeper than that.
            assertEquals(level < 5, toolbar.ivOption2.visibility == View.VISIBLE)
            if (level < 5) shows(listOf("L${level + 1}"))
        }
        // Each back press pops one level: after press number it (counting from 0) the level is 4 -
        // it, giving 4, 3, 2, 1, 0.
        repeat(5) { home.onBackPressedDispatcher.onBackPressed(); idleUntil("pop") { home.top().level == 4 - it } }
        home.onBackPressedDispatcher.onBackPressed()
        // At the root, the first back press does not finish the activity; only the second does.
        assertFalse(home.isFinishing)
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun renameFolderFromItsSheet() {
        folder("Work")
        shows(listOf("Work"))
        home.window.decorView.tapText("Work", long = true)
        val sheet = home.supportFragmentManager.findFragmentByTag("bottom_sheet_notes_menu_dialog") as app.folder.ui.FolderFragment
        // Renaming happens in the sheet's own field, not in a separate dialog.
        sheet.binding.ivRename.tap()
        sheet.binding.etFolderName.setText("Home")
        sheet.binding.ivRenameDone.tap()
        shows(listOf("Home"))
        toast(R.string.folder_renamed_successfully)
    }

    @Test
    fun moveFolderRefusesItsOwnSubFolder() {
        val work = folder("Work")
        val inner = folder("Inner", work)
        val other = folder("Other")
        shows(listOf("Other", "Work"))
        val picker = sheetRow("Work", "Move to")!!
        assertEquals("MOVE", picker.requireArguments().getString("mode"))
        // The picker is opened with a folder_id argument of -1.
        assertEquals(-1L, picker.requireArguments().getLong("folder_id"))
        // Picking Work's own sub-folder is refused with a toast, and Work stays at the root (-1).
        picker.selectionListener.invoke(inner)
        idleUntil("refusal") { ShadowToast.getTextOfLatestToast() != null }
        toast(R.string.cannot_move_item_within_the_same_folder)
        assertEquals(-1L, parentOf(work))
        picker.selectionListener.invoke(other)
        // Once Work moves under Other, only Other is left at the root.
        shows(listOf("Other"))
        assertEquals(other, parentOf(work))
    }

    @Test
    fun copyFolderCopiesItsSubFoldersAndNotes() {
        val work = folder("Work")
        folder("Inner", work)
        note("Alpha", work)
        val target = folder("Target")
        shows(listOf("Target", "Work"))
        val picker = sheetRow("Work", "Copy to")!!
        assertEquals("COPY", picker.requireArguments().getString("mode"))
        picker.selectionListener.invoke(target)
        // The copy runs off the main thread, so the test polls until the target holds exactly one
        // folder.
        idleUntil("copy") { io { home.repo().folderDao.getFoldersByParentId(target) }.size == 1 }
        val copy = io { home.repo().folderDao.getFoldersByParentId(target) }.single()
        assertEquals("Work", copy.folderName)
        idleUntil("copied content") {
            io { home.repo().folderDao.getFoldersByParentId(copy.folderId) }.map { it.folderName } == listOf("Inner") &&
                io { home.repo().noteDao.getNotesByFolderId(copy.folderId) }.map { it.noteContent } == listOf("Alpha")
        }
        // Copying leaves the original folder's note in place.
        assertEquals(listOf("Alpha"), io { home.repo().noteDao.getNotesByFolderId(work) }.map { it.noteContent })
    }

    @Test
    fun deleteFolderAfterConfirmingSendsItsNotesToTheTrash() {
        val work = folder("Work")
        val inner = folder("Inner", work)
        val noteId = note("Alpha", inner)
        shows(listOf("Work"))
        // Delete asks for confirmation instead of opening a picker, so no picker is returned.
        assertNull(sheetRow("Work", "Delete"))
        val confirm = home.top().childFragmentManager.fragments.filterIsInstance<ConfirmationDialogFragment>().single()
        confirm.positiveAction.invoke()
        idleUntil("empty state") { home.top().binding.ilEmptyState.root.visibility == View.VISIBLE }
        // The sub-folder is removed along with its parent, and its note is sent to the trash
        // rather than erased.
        assertNull(parentOf(inner))
        assertTrue(home.trashed(noteId)!!.isDeleted)
    }

    @Test
    fun listOrGridIsSavedAndKept() {
        popup("Grid view")
        // Saved under view_type as "GRID"; "LIST" is only the fallback for this read.
        assertEquals("GRID", AppPrefs.getString("view_type", "LIST"))
        assertEquals(ViewMode.GRID, home.top().homeListAdapter.viewMode)
        // A newly launched screen reads the saved preference and starts in grid mode.
        assertEquals(ViewMode.GRID, launchHome().top().homeListAdapter.viewMode)
    }

    @Test
    fun sortByReloadsTheListingInEachOrder() {
        note("Bravo", created = 1, edited = 4)
        note("Alpha", created = 2, edited = 3)
        note("Charlie", created = 3, edited = 1)
        // With cleared preferences the list is ordered by edit time, newest first: Bravo (4),
        // Alpha (3), Charlie (1).
        shows(listOf("Bravo", "Alpha", "Charlie"))
        popup("Sort by")
        val sheet = home.supportFragmentManager.findFragmentByTag("bottom_sheet_notes_sort_dialog") as SortBottomSheet
        // mapOf keeps insertion order, so the orders apply one after another; for example
        // DATE_EDITED OLD_TO_NEW gives Charlie (1), Alpha (3), Bravo (4).
        val orders = mapOf(
            "DATE_EDITED OLD_TO_NEW" to listOf("Charlie", "Alpha", "Bravo"),
            "DATE_CREATED NEW_TO_OLD" to listOf("Charlie", "Alpha", "Bravo"),
            "DATE_CREATED OLD_TO_NEW" to listOf("Bravo", "Alpha", "Charlie"),
            "TITLE ASC" to listOf("Alpha", "Bravo", "Charlie"),
            "TITLE DESC" to listOf("Charlie", "Bravo", "Alpha"),
            "DATE_EDITED NEW_TO_OLD" to listOf("Bravo", "Alpha", "Charlie"),
        )
        for ((order, names) in orders) {
            AppPrefs.putString("sort_by", order.substringBefore(' '))
            AppPrefs.putString("sort_direction", order.substringAfter(' '))
            // Fires the sheet's change callback directly, which makes the list reload with the
            // stored order.
            sheet.onSortChangedListener.invoke()
            shows(names)
        }
    }

    @Test
    fun feedbackShowsTheLoaderThenTheResultAndTheToolbarBorderFollowsTheScroll() {
        val viewModel = home.top().viewModel
        // Posting Loading makes the fragment show a progress dialog tagged loader_notes; the
        // Success posted next removes it and toasts the message.
        viewModel.resultLiveData.value = Event(OperationResult.Loading())
        idleUntil("loader") { home.top().childFragmentManager.findFragmentByTag("loader_notes") is ProgressDialogFragment }
        viewModel.resultLiveData.value = Event(OperationResult.Success(R.string.folder_created_successfully))
        idleUntil("loader gone") { home.top().childFragmentManager.findFragmentByTag("loader_notes") == null }
        toast(R.string.folder_created_successfully)
        // Thirty rows are enough for the list to scroll 600 px within the 1920 px test layout.
        for (i in 1..30) note("Note $i")
        idleUntil("notes") { home.top().listing().flatten().size == 30 }
        val list = home.top().binding.rvNoteFolderList
        home.window.decorView.layoutAll()
        list.scrollBy(0, 600)
        // Once scrolled off the top, the toolbar's background is a LayerDrawable (its border);
        // back at the top it is not.
        assertTrue(home.top().binding.ilToolbarLayout.root.background is LayerDrawable)
        list.scrollBy(0, -600)
        assertFalse(home.top().binding.ilToolbarLayout.root.background is LayerDrawable)
    }
}
