package com.fenvevan.notes.noteeditor

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.folder.ui.NoteMenuSheet
import app.di2.SingletonComponentImpl
import app.noteeditor.actions.ToolVisibilityLambda
import app.notes.model.FolderEntity
import app.notes.model.NoteEntity
import bottomsheet.BottomSheetEntry
import bottomsheet.BottomSheetItem
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.fenvevan.notes.R
import dagger.hilt.internal.GeneratedComponentManager
import folderselection.FolderSelectionDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import java.time.Duration

/** The editor's jobs; the tests play the page's part with the links it would send. */
@RunWith(RobolectricTestRunner::class)
class NoteEditorActivityTest {
    /**
     * These are getters rather than stored values, so each access reaches the application and
     * component of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val database get() =
        ((app as GeneratedComponentManager<*>).generatedComponent() as SingletonComponentImpl).appDataBaseProvider.get()

    /**
     * Runs before each test so that a WebView package is reported before any editor builds its
     * WebView.
     */
    @Before
    fun webView() = ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { versionName = "120.0.6099.43" })

    /**
     * Inserts the note and reads it back by the returned id, so the entity handed to the editor
     * carries its real noteId.
     */
    private fun stored(html: String) = runBlocking {
        database.noteDao().run { getNoteById(insertNote(NoteEntity(html, false, -1L, 0x30))) }
    }

    /**
     * Returns the first column of the first row as a string, or null when no row matches; SQLite
     * integers come back as text, e.g. isPinned as "1".
     */
    private fun query(sql: String, vararg args: Any) =
        database.openHelper.readableDatabase.query(sql, args).use { if (it.moveToFirst()) it.getString(0) else null }

    private fun row(id: Long, column: String) = query("SELECT $column FROM note WHERE noteId = ?", id)

    /** Starts the editor as home (mask 0, or 4 for a new note) and the trash (mask 8) do, its page loaded. */
    private fun open(note: NoteEntity?, mask: Int = 0): ActivityController<NoteEditorActivity> {
        // A plain host activity gives startWithDefaults something to start from. The intent it
        // records is then replayed into the editor.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        NoteEditorActivity.Launcher.startWithDefaults(from, 1L, note, mask)
        val controller = Robolectric.buildActivity(NoteEditorActivity::class.java, shadowOf(from).nextStartedActivity).setup()
        // The page is reported as loaded at once, so the editor pushes its content just as it
        // would after the real page loads.
        controller.get().page()
        return controller
    }

    private fun NoteEditorActivity.page() =
        shadowOf(binding.editor).webViewClient.onPageFinished(binding.editor, "file:///android_asset/index.html")

    /**
     * The payload is URI-encoded and appended to the scheme; for example, "<div>Hi" travels as
     * "%3Cdiv%3EHi".
     */
    private fun NoteEditorActivity.send(link: String, payload: String) =
        shadowOf(binding.editor).webViewClient.shouldOverrideUrlLoading(binding.editor, link + Uri.encode(payload))

    /**
     * Only the most recent loaded URL is kept, so each assertion must directly follow the action
     * that loads its script.
     */
    private val NoteEditorActivity.script get() = shadowOf(binding.editor).lastLoadedUrl

    /**
     * Builds the exact URL the editor is expected to load for the given HTML, Base64-encoded with
     * default flags.
     */
    private fun setHtml(html: String) =
        "javascript:RE.setHtml('" + Base64.encodeToString(html.toByteArray(), 0) + "');"

    /**
     * Up to 300 rounds of idling, each followed by a 10 ms sleep, which is at least three seconds
     * before it fails.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    private fun RecyclerView.item(position: Int): View? {
        // Forces a 1080×144 px measure and layout so that view holders are bound; a position
        // outside that area has no holder and yields null.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(144, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 144)
        return findViewHolderForAdapterPosition(position)?.itemView
    }

    private fun RecyclerView.click(position: Int) = item(position)!!.performClick()

    /** Opens the note menu (the toolbar's more-options button) and gives one of its rows. */
    private fun NoteEditorActivity.menuRow(index: Int): BottomSheetItem {
        // Each call opens the sheet anew and then looks it up by its tag.
        binding.ilToolbarLayout.ivMoreOptions.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = supportFragmentManager.findFragmentByTag("bottom_sheet_note_menu_dialog") as NoteMenuSheet
        // Rows come from the first entry of menuItems, which must be a Group. As these tests use
        // them, 0 pins, 1 moves, 2 copies, 3 shares and 4 deletes.
        return (sheet.menuItems[0] as BottomSheetEntry.Group).items[index]
    }

    @Test
    fun opensStoredNoteEditableAndTrashedNoteReadOnly() {
        val note = stored("<div>Hello</div>")
        val editable = open(note).get()
        // A stored note is pushed into the page as Base64 HTML once the page loads.
        assertEquals(setHtml("<div>Hello</div>"), editable.script)
        assertEquals(View.VISIBLE, editable.binding.ilToolbarLayout.ivMoreOptions.visibility)

        val trashed = open(note, 8).get()
        assertEquals(setHtml("<div>Hello</div>"), trashed.script)
        // For a trashed note the read-only script comes after the content on the main looper.
        // Advancing the looper 200 ms makes that script the last one loaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals("javascript:RE.setInputEnabled(false)", trashed.script)
        assertEquals(View.GONE, trashed.binding.ilToolbarLayout.ivMoreOptions.visibility)
    }

    @Test
    fun newNoteIsEmptyAndFocused() {
        val activity = open(null, 4).get()
        assertEquals("javascript:RE.focus();", activity.script)
        // A new note starts with empty content, not with null.
        assertEquals("", activity.viewModel.getCurrentNote().noteContent)
        // More options stays disabled until the note has been saved once, as the auto-save test
        // waits for.
        assertFalse(activity.binding.ilToolbarLayout.ivMoreOptions.isEnabled)
        assertTrue(shadowOf(activity.getSystemService(android.view.inputmethod.InputMethodManager::class.java)).isSoftInputVisible)
    }

    @Test
    fun autoSavesFirstChangeAsNewNoteAndBackOnBlankNoteDeletesIt() {
        val activity = open(null, 4).get()
        // The first content change saves a new row, so the current note's noteId turns positive.
        activity.send("re-callback://", "<div>Hi &amp; bye</div>")
        waitFor { activity.viewModel.getCurrentNote().noteId > 0 }
        val id = activity.viewModel.getCurrentNote().noteId
        assertEquals("<div>Hi &amp; bye</div>", row(id, "noteContent"))
        waitFor { activity.binding.ilToolbarLayout.ivMoreOptions.isEnabled }

        // "<div><br></div>" counts as blank. Back then deletes the saved row instead of keeping
        // it, and a toast reports this.
        activity.send("re-callback://", "<div><br></div>")
        waitFor { activity.viewModel.getCurrentNote().noteContent == "<div><br></div>" }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { activity.isFinishing }
        assertEquals(null, row(id, "noteId"))
        assertEquals(app.getString(R.string.empty_note_deleted_successfully), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun toolsRunTheirScriptAndFollowTheEditorState() {
        val activity = open(stored("<div>Hello</div>")).get()
        // Shows the tool list so that its rows are bound and clickable.
        ToolVisibilityLambda(activity).invoke(true)
        val tools = activity.binding.rvTools
        // Tool 3 loads the checkbox script; tool 1 opens the sub-tool row, whose item 0 loads the
        // bold script.
        tools.click(3)
        assertEquals("javascript:RE.setCheckBox();", activity.script)
        tools.click(1)
        assertEquals(View.VISIBLE, activity.binding.rvSubTools.visibility)
        activity.binding.rvSubTools.click(0)
        assertEquals("javascript:RE.setBold();", activity.script)

        // After this state arrives, items 3 and sub-item 1 of item 1 read active, item 7 is
        // enabled and item 8 is not. The wait polls the bound rows because the model alone changes
        // before the list redraws.
        activity.send("re-state://", """{"italic":true,"insertCheckBoxList":true,"canUndo":true}""")
        val items = activity.viewModel.toolTree.items
        waitFor { tools.item(7)?.isClickable == true && tools.item(8)?.isClickable == false }
        assertTrue(items[3].isActive)
        assertTrue(items[7].enabled)
        assertFalse(items[8].enabled)
        assertTrue(items[1].subItems[1].isActive)
    }

    @Test
    fun menuPinsTheNoteAsEditedAndDeleteClosesAfterConfirmation() {
        val activity = open(stored("<div>Hello</div>")).get()
        val id = activity.noteEntity.noteId
        // The edit is left unsaved at first; the pin below must also store it, as the content
        // check after the pin shows.
        activity.send("re-callback://", "<div>Hello again</div>")
        waitFor { activity.viewModel.getCurrentNote().noteContent == "<div>Hello again</div>" }
        val pin = activity.menuRow(0)
        assertEquals(app.getString(R.string.pin), pin.title)
        pin.onClick.invoke()
        waitFor { row(id, "isPinned") == "1" }
        assertEquals("<div>Hello again</div>", row(id, "noteContent"))

        // Delete first asks for confirmation. Only after the positive button is the note flagged
        // isDeleted = 1 and the editor closed.
        activity.menuRow(4).onClick.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val confirmation = activity.supportFragmentManager.findFragmentByTag("confirmation_dialog") as DialogFragment
        (confirmation.dialog as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        waitFor { activity.isFinishing }
        assertEquals("1", row(id, "isDeleted"))
        assertEquals(app.getString(R.string.note_deleted_successfully), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun menuCopiesMovesThroughThePickerAndSharesPlainText() {
        val activity = open(stored("<ul><li>Alpha</li></ul>")).get()
        val id = activity.noteEntity.noteId
        val target = runBlocking { database.folderDao().insertFolder(FolderEntity("Target", -1L)) }
        fun pick(row: Int) {
            activity.menuRow(row).onClick.invoke()
            shadowOf(Looper.getMainLooper()).idle()
            (activity.supportFragmentManager.findFragmentByTag("folder_dialog") as FolderSelectionDialog).selectionListener.invoke(target)
        }
        // Copy (row 2) adds a second note in the target folder and leaves the original at the
        // root, -1. Move (row 1) then changes the original's parentFolderId.
        pick(2)
        waitFor { query("SELECT COUNT(*) FROM note WHERE parentFolderId = ?", target) == "1" }
        assertEquals("-1", row(id, "parentFolderId"))
        pick(1)
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.note_moved_successfully) }
        assertEquals(target.toString(), row(id, "parentFolderId"))

        activity.menuRow(3).onClick.invoke()
        // Share wraps a plain-text intent in a chooser; the list item's HTML becomes a bullet, two
        // spaces and the item text.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("•  Alpha", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun rotationKeepsTheEditedHtmlAndTheStoredNote() {
        val controller = open(null, 4)
        controller.get().send("re-callback://", "<div>Edited</div>")
        waitFor { controller.get().viewModel.getCurrentNote().noteId > 0 }
        val id = controller.get().viewModel.getCurrentNote().noteId
        // recreate() destroys and rebuilds the activity as a configuration change would. The new
        // page must get the edited HTML back, not the empty start.
        controller.recreate()
        val activity = controller.get()
        activity.page()
        assertEquals(setHtml("<div>Edited</div>"), activity.script)
        activity.send("re-callback://", "<div>Edited again</div>")
        waitFor { row(id, "noteContent") == "<div>Edited again</div>" }
        // The later edit updates the same row; a count of 1 shows that no second note was created
        // after recreation.
        assertEquals("1", query("SELECT COUNT(*) FROM note"))
    }
}
