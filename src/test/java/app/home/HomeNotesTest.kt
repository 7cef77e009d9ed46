/*
 * These tests cover the actions available on a note from the home screen. Each test starts with a
 * fresh screen and one root note whose HTML holds a bullet item, a numbered item and a link, and
 * waits until that note is listed. The tests then tap the row, use its long-press sheet, the
 * folder picker and share, and check the recorded started intents, the toasts and the stored note.
 * Robolectric records started activities instead of launching them, so each test reads the next
 * recorded intent.
 */
package app.home

import android.content.Intent
import android.view.View
import app.folder.ui.NoteMenuSheet
import app.notes.folder.SectionWithItems
import app.notes.model.NoteEntity
import app.ui.dialog.ConfirmationDialogFragment
import com.fenvevan.notes.R
import com.fenvevan.notes.home.HomeActivity
import com.fenvevan.notes.noteeditor.NoteEditorActivity
import folderselection.FolderSelectionDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import app.prefs.AppPrefs
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeNotesTest {
    /** The preferences outlive a test in this JVM: each test starts and ends with none. */
    @Before
    @After
    fun clearPrefs() {
        AppPrefs.prefs.edit().clear().commit()
    }

    private lateinit var home: HomeActivity
    /**
     * Id of the note seeded in start; 0 until then.
     */
    private var noteId = 0L

    @Before
    fun start() {
        home = launchHome()
        // The first list item, Alpha, is the text the row shows and the text that sheetRow
        // long-presses.
        noteId = io { home.repo().noteDao.insertNote(NoteEntity("<ul><li>Alpha</li></ul><ol><li>one</li></ol><a href=\"https://x.org\">site</a>")) }
        idleUntil("note row") { home.top().listing().flatten().size == 1 }
    }

    private fun note() = io { home.repo().noteDao.getNoteById(noteId) }
    /**
     * Unlike an immediate check, this polls until the latest toast equals the message, because the
     * actions finish off the main thread.
     */
    private fun toast(res: Int) = idleUntil("toast ${home.getString(res)}") { ShadowToast.getTextOfLatestToast() == home.getString(res) }
    /**
     * Takes the next recorded intent, so each call returns a different one.
     */
    private fun started(): Intent = shadowOf(home).nextStartedActivity

    private fun sheetRow(row: String) {
        home.window.decorView.tapText("Alpha", long = true)
        (home.supportFragmentManager.findFragmentByTag("bottom_sheet_notes_menu_dialog") as NoteMenuSheet).requireView().tapText(row)
    }

    private fun picker() = home.top().childFragmentManager.findFragmentByTag("folder_dialog") as FolderSelectionDialog

    @Test
    fun newNoteOpensTheEditorInTheCurrentFolder() {
        home.top().binding.ilTextFab.root.tap()
        val intent = started()
        assertEquals(NoteEditorActivity::class.java.name, intent.component!!.className)
        // The home screen is at the root, so the editor receives folder_id -1.
        assertEquals(-1L, intent.getLongExtra("folder_id", 0L))
    }

    @Test
    fun tapOnANoteOpensItInTheEditor() {
        home.window.decorView.tapText("Alpha")
        val intent = started()
        assertEquals(NoteEditorActivity::class.java.name, intent.component!!.className)
        // The note travels as an extra whose key is not fixed here, so the test accepts any extra
        // that holds a NoteEntity with this id.
        assertTrue(intent.extras!!.keySet().any { (intent.extras!!.get(it) as? NoteEntity)?.noteId == noteId })
    }

    @Test
    fun pinThenUnpin() {
        sheetRow("Pin")
        toast(R.string.note_pinned_successfully)
        assertTrue(note().isPinned)
        // Pinning the only note leaves every listed item pinned.
        idleUntil("pinned row") {
            home.top().homeListAdapter.currentList.flatMap { (it as SectionWithItems).items }.all { (it as NoteEntity).isPinned }
        }
        sheetRow("Unpin")
        toast(R.string.note_unpinned_successfully)
        assertEquals(false, note().isPinned)
    }

    @Test
    fun moveAndCopyThroughThePicker() {
        val target = io { home.repo().folderDao.insertFolder(app.notes.model.FolderEntity("Target", -1L)) }
        sheetRow("Copy to")
        assertEquals("COPY", picker().requireArguments().getString("mode"))
        picker().selectionListener.invoke(target)
        toast(R.string.note_coped_successfully)
        assertEquals(1, io { home.repo().noteDao.getNotesByFolderId(target) }.size)
        // Copying leaves the original at the root; the later move changes its own parent.
        assertEquals(-1L, note().parentFolderId)
        // Clears the recorded toasts so the next wait sees only the move's toast.
        ShadowToast.reset()
        sheetRow("Move to")
        assertEquals("MOVE", picker().requireArguments().getString("mode"))
        picker().selectionListener.invoke(target)
        toast(R.string.note_moved_successfully)
        assertEquals(target, note().parentFolderId)
    }

    @Test
    fun shareSendsThePlainText() {
        sheetRow("Share")
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the send intent under EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", send.type)
        // The HTML becomes plain text: the bullet item as "•  Alpha", the numbered item indented
        // as "1.  one", and the link as its text followed by its target in angle brackets.
        assertEquals("•  Alpha\n    1.  one\nsite <https://x.org>", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun deleteAfterConfirmingSendsTheNoteToTheTrash() {
        sheetRow("Delete")
        // Runs the confirmation's positive action directly instead of clicking its button.
        home.top().childFragmentManager.fragments.filterIsInstance<ConfirmationDialogFragment>().single().positiveAction.invoke()
        toast(R.string.note_deleted_successfully)
        assertTrue(home.trashed(noteId)!!.isDeleted)
        idleUntil("empty state") { home.top().binding.ilEmptyState.root.visibility == View.VISIBLE }
    }
}
