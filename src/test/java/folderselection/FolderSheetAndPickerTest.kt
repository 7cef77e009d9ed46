/*
 * Robolectric tests that drive the folder picker dialog and the folder sheet inside a host
 * activity carrying a Hilt-generated activity component. Each test shows its fragment on that
 * activity and idles the main looper so fragment transactions and posted work run. It then taps
 * views and checks adapter contents or the values handed to listener callbacks. The picker test
 * seeds folders through the dialog's own view model repository DAO, and idleUntil polls because
 * loading may finish off the main thread.
 */
package folderselection

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.folder.model.FolderItem
import app.folder.ui.FolderFragment
import app.notes.model.FolderEntity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import com.fenvevan.notes.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A host with the app's activity component, as the app's Hilt activity bases build it. */
class HiltHostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    /**
     * Lazy, so the manager is created only when a component is first requested, after the activity
     * object exists.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }
    override fun generatedComponent(): Any = componentManager.generatedComponent()
}

/** The folder picker and the folder sheet with the app's component tree behind them. */
@RunWith(RobolectricTestRunner::class)
class FolderSheetAndPickerTest {
    /**
     * JUnit makes a new test instance per method, so each test gets a freshly created, started and
     * resumed host.
     */
    private val activity = Robolectric.buildActivity(HiltHostActivity::class.java).setup().get()

    /**
     * Runs the tasks queued on Robolectric's main looper, which otherwise stay pending.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Checks cond after each idle, up to 400 times with 10 ms sleeps between, so roughly four
     * seconds before failing with the label.
     */
    private fun idleUntil(what: String, cond: () -> Boolean) {
        repeat(400) {
            idle()
            if (cond()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /**
     * The !! fails the test if the row at that position is not laid out yet; the idle lets the
     * click's posted work run.
     */
    private fun RecyclerView.tap(position: Int) {
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /**
     * Every id passed to selectionListener is appended to the returned list; the dialog opens at
     * folder_id -1 in MOVE mode.
     */
    private fun picker(): Pair<FolderSelectionDialog, MutableList<Long>> {
        val chosen = mutableListOf<Long>()
        val dialog = FolderSelectionDialog().apply { arguments = bundleOf("folder_id" to -1L, "mode" to "MOVE") }
        dialog.selectionListener = { id: Long -> chosen.add(id); Unit }
        dialog.show(activity.supportFragmentManager, "folder_dialog")
        idle()
        return dialog to chosen
    }

    /**
     * Breadcrumb segments paired with the names shown at the current level; the cast assumes every
     * list item is a FolderItem.
     */
    private fun FolderSelectionDialog.level() =
        breadcrumbAdapter.pathSegments.toList() to folderAdapter.currentList.map { (it as FolderItem).folderName }

    @Test
    fun pickerMovesThroughLevelsWithItsBreadcrumbAndHandsOnTheFolderId() {
        val (dialog, chosen) = picker()
        val dao = dialog.viewModel.repository.folderDao
        // Each insert returns the new row id, which becomes the parent of the next folder, giving
        // Work > Plans > Q3 under root -1.
        val work = runBlocking { dao.insertFolder(FolderEntity("Work", -1L)) }
        val plans = runBlocking { dao.insertFolder(FolderEntity("Plans", work)) }
        runBlocking { dao.insertFolder(FolderEntity("Q3", plans)) }
        // Reloads the root level after seeding.
        dialog.openFolder(-1L)
        idleUntil("the root") { dialog.level() == (listOf("Home") to listOf("Work")) }
        val folders = dialog.dialog!!.findViewById<RecyclerView>(R.id.rv_folders)!!
        val crumbs = dialog.dialog!!.findViewById<RecyclerView>(R.id.rv_breadcrumb)!!
        folders.tap(0)
        idleUntil("Work") { dialog.level() == (listOf("Home", "Work") to listOf("Plans")) }
        crumbs.tap(1) // the current folder: nothing happens
        // Nothing is awaited here, so the test waits a fixed time and then checks the level is
        // unchanged.
        Thread.sleep(100)
        idle()
        assertEquals(listOf("Home", "Work") to listOf("Plans"), dialog.level())
        folders.tap(0)
        idleUntil("Plans") { dialog.level() == (listOf("Home", "Work", "Plans") to listOf("Q3")) }
        crumbs.tap(0) // straight to the tapped crumb's folder
        idleUntil("the root again") { dialog.level() == (listOf("Home") to listOf("Work")) }
        folders.tap(0)
        idleUntil("Work again") { dialog.level().second == listOf("Plans") }
        // Confirming while inside Work hands on Work's id and dismisses the dialog.
        dialog.dialog!!.findViewById<android.view.View>(R.id.mtv_confirm)!!.performClick()
        idle()
        assertEquals(listOf(work), chosen)
        assertFalse(dialog.isAdded)

        // A second picker confirmed at the root hands on -1.
        val (atRoot, rootChoice) = picker()
        idleUntil("the root") { atRoot.level().second == listOf("Work") }
        atRoot.dialog!!.findViewById<android.view.View>(R.id.mtv_confirm)!!.performClick()
        assertEquals(listOf(-1L), rootChoice)
    }

    @Test
    fun folderSheetRenamesInlineAndRefusesABlankName() {
        val names = mutableListOf<String>()
        val sheet = FolderFragment()
        // The last two arguments, 2 and 3, are the counts rendered as "2 folder • 3 notes".
        sheet.arguments = bundleOf("folder" to FolderItem(5L, "Work", -1L, 0L, 0L, 2, 3))
        sheet.nameChangeListener = { names.add(it); Unit }
        sheet.show(activity.supportFragmentManager, "bottom_sheet_notes_menu_dialog")
        idle()
        val binding = sheet.binding
        assertEquals("2 folder \u2022 3 notes", binding.tvFolderCount.text.toString())
        assertFalse(binding.ivRenameDone.isShown)
        binding.ivRename.performClick()
        assertTrue(binding.ivRenameDone.isShown && !binding.ivRename.isShown)
        binding.etFolderName.setText("")
        binding.ivRenameDone.performClick()
        assertEquals(activity.getString(R.string.cannot_be_blank), binding.etFolderName.error)
        assertEquals(emptyList<String>(), names)
        // The trailing space is trimmed, so the listener gets "Projects".
        binding.etFolderName.setText("Projects ")
        binding.ivRenameDone.performClick()
        assertEquals(listOf("Projects"), names)
        assertEquals("Projects", binding.etFolderName.text.toString())
        assertTrue(binding.ivRename.isShown && !binding.ivRenameDone.isShown)
        binding.ivRename.performClick()
        // Inserting 60 characters after "Projects" would make 68, but the field keeps only 49.
        binding.etFolderName.text!!.insert(binding.etFolderName.selectionStart, "a".repeat(60)) // a paste
        assertEquals(49, binding.etFolderName.text!!.length)
        binding.etFolderName.setText("Other")
        // Cancel puts back "Work", the name from the arguments, and fires no listener call.
        binding.ivRenameCancel.performClick()
        assertEquals("Work", binding.etFolderName.text.toString())
        assertEquals(listOf("Projects"), names)
    }
}
