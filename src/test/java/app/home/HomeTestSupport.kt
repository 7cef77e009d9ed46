package app.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.folder.model.FolderItem
import app.data.dao.NoteDaoImpl
import app.notes.folder.FolderRepository
import app.notes.folder.SectionWithItems
import app.notes.model.NoteEntity
import com.fenvevan.notes.common.db.AppDataBase
import com.fenvevan.notes.home.HomeActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Helpers of the home screen tests: the screen as the app builds it, and its own repository. */
fun launchHome(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

/**
 * When more than one FolderListFragment is present, the last one added is used.
 */
fun HomeActivity.top(): FolderListFragment =
    supportFragmentManager.fragments.filterIsInstance<FolderListFragment>().last()

fun HomeActivity.repo(): FolderRepository = top().viewModel.folderRepository

/** A note as the trash sees it (the listing's DAO reads only live notes). */
fun HomeActivity.trashed(noteId: Long): NoteEntity? =
    io { ((repo().noteDao as NoteDaoImpl).database as AppDataBase).trashedNoteDao().getNoteById(noteId) }

fun View.tap() {
    performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Blocks the calling thread until the suspend block returns, so DAO calls can run outside a
 * coroutine.
 */
fun <T> io(block: suspend () -> T): T = runBlocking { block() }

/** Runs the main looper until [cond] holds; the database works on its own threads meanwhile. */
fun idleUntil(what: String, cond: () -> Boolean) {
    // The loop runs at most 400 rounds of 20 ms looper time and 10 ms real sleep: 8 s on the
    // looper and 4 s of wall time.
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (cond()) return
        Thread.sleep(10)
    }
    fail("timed out waiting for $what")
}

/** The folder and note names of the listing, section by section. */
@Suppress("UNCHECKED_CAST")
fun FolderListFragment.listing(): List<List<String>> =
    (homeListAdapter.currentList as List<SectionWithItems>).map { section ->
        section.items.map { (it as? FolderItem)?.folderName ?: (it as NoteEntity).noteContent }
    }

/**
 * A RecyclerView creates its rows during layout, so the tree is laid out at exactly 1080 x 1920 px
 * before findText searches it.
 */
fun View.layoutAll(): View {
    repeat(2) {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }
    return this
}

fun View.findText(text: String): View? = when {
    // The isShown check skips texts in hidden views.
    this is TextView && this.text.toString() == text && isShown -> this
    // The search is depth-first and keeps the first match in child order.
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
    else -> null
}

/** Taps (or long-presses) the row that shows [text]: the first ancestor that takes the gesture. */
fun View.tapText(text: String, long: Boolean = false) {
    // fail throws, so the cast to Nothing only satisfies the type.
    var view: View? = layoutAll().findText(text) ?: fail("no view shows \"$text\"") as Nothing
    // The loop walks up to the first ancestor that takes the gesture; if there is none, view ends
    // as null and the !! below throws.
    while (view != null && !(if (long) view.isLongClickable else view.isClickable)) view = view.parent as? View
    if (long) view!!.performLongClick() else view!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
