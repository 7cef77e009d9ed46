/*
 * These tests exercise the repositories and DAOs over a Room database file with the app's name.
 * The database is opened lazily by db(), cached for the rest of the test and closed afterwards.
 * Each test seeds rows through the DAOs in runBlocking, then calls FolderRepository or
 * RecentlyDeletedNoteRepository. Most operations return a flow of OperationResult whose last
 * element is the outcome. The tests cover the version-1 migration, purging and restoring the
 * trash, refused moves, each sort order, recursive copy and delete of a folder, and copying a
 * note.
 */
package app.notes.folder

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import app.folder.model.FolderItem
import app.notes.model.FolderEntity
import app.notes.model.NoteEntity
import app.prefs.AppPrefs
import app.common.OperationResult
import com.fenvevan.notes.R
import com.fenvevan.notes.common.db.AppDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import notedb.NoteMigrations
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Null until db() first builds the database; close only acts on a database that was opened.
     */
    private var opened: AppDataBase? = null

    /** The database as the app opens it: "Notes.db" with the note table migration. */
    private fun db() = opened ?: Room.databaseBuilder(app, AppDataBase::class.java, "Notes.db")
        .addMigrations(NoteMigrations.migration).build().also { opened = it }

    /**
     * Builds new repositories on each call, all over the one cached database.
     */
    private fun folders() = FolderRepository(db().noteDao(), db().folderDao())
    private fun trash() = RecentlyDeletedNoteRepository(db().trashedNoteDao())

    private fun note(text: String, folder: Long, created: Long = 1, updated: Long = 1, pinned: Boolean = false,
                     deleted: Long = 0) = runBlocking {
        // Positional fields are id, text, pinned, folder, created time, updated time, deleted flag
        // and deleted time; any deleted value above 0 marks the note trashed at that time. Returns
        // the new id.
        db().noteDao().insertNote(NoteEntity(0, text, pinned, folder, created, updated, deleted > 0, deleted))
    }

    private fun folder(name: String, parent: Long) =
        runBlocking { db().folderDao().insertFolder(FolderEntity(name, parent)) }

    /**
     * The !! makes a test fail outright if the folder row is missing.
     */
    private fun item(id: Long) = runBlocking { db().folderDao().getFolderDetails(id)!! }

    private fun notesIn(folder: Long) = runBlocking { db().noteDao().getNotesByFolderId(folder) }

    @After
    fun close() {
        opened?.close()
    }

    @Test
    fun versionOneDatabaseOpensMigratedWithItsNotes() {
        // The file is written before db() is first called, so Room opens an existing version-1
        // database and runs the migration on it.
        val file = app.getDatabasePath("Notes.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE note (noteId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, noteHtml TEXT NOT NULL, isPinned INTEGER NOT NULL, parentFolderId INTEGER NOT NULL, createdTime INTEGER NOT NULL, updatedTime INTEGER NOT NULL)")
            it.execSQL("CREATE TABLE folder (folderId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, folderName TEXT NOT NULL, parentFolderId INTEGER NOT NULL, createdTime INTEGER NOT NULL, updatedTime INTEGER NOT NULL)")
            it.execSQL("INSERT INTO folder VALUES (3, 'Work', -1, 5, 6)")
            it.execSQL("INSERT INTO note VALUES (7, '<p>kept</p>', 1, 3, 10, 20)")
            it.version = 1
        }
        val kept = runBlocking { db().noteDao().getNoteById(7) }
        // The migrated row reads back with the deleted flag false and a deleted time of 0.
        assertEquals(NoteEntity(7, "<p>kept</p>", true, 3, 10, 20, false, 0), kept)
        // The folder's note count includes the migrated note.
        assertEquals(1, item(3).noteCount)
        // the migrated note goes to the trash and back like a new one
        runBlocking { folders().deleteNote(kept) }
        assertEquals(listOf(7L), runBlocking { trash().noteStore.observeTrashedNotes().first() }.map { it.noteId })
    }

    @Test
    fun purgeDropsNotesTrashedOverThirtyDaysAgoAndRestoreSelectedTakesNotesOutOfTheTrash() {
        val now = System.currentTimeMillis()
        // With a 30-day limit, the note deleted 31 days ago is purged, while the ones deleted one
        // day ago and just now stay.
        note("old", -1, deleted = now - TimeUnit.DAYS.toMillis(31))
        val recent = note("yesterday", -1, deleted = now - TimeUnit.DAYS.toMillis(1))
        val gone = folder("gone", -1)
        val orphan = note("orphan", gone, deleted = now)
        // Removing the folder leaves the trashed orphan note pointing at a folder that no longer
        // exists.
        runBlocking { db().folderDao().deleteFolder(FolderEntity("gone", -1, folderId = gone)) }
        // what the splash runs
        runBlocking { trash().noteStore.deleteExpiredNotes(now, TimeUnit.DAYS.toMillis(30)) }
        // Trashed notes come newest deletion first: orphan (now) before recent (one day ago).
        assertEquals(listOf(orphan, recent), runBlocking { trash().noteStore.observeTrashedNotes().first() }.map { it.noteId })

        // the folder lookup blocks, so the app runs this on its IO dispatcher
        val results = runBlocking(Dispatchers.IO) { recoverNoteList(trash(), listOf(recent, orphan)).toList() }
        assertEquals(OperationResult.Success(R.string.selected_notes_recovered_successfully), results.last())
        assertTrue(runBlocking { trash().noteStore.observeTrashedNotes().first() }.isEmpty())
        // the note whose folder is gone comes back at the root
        assertEquals(listOf(recent, orphan).sorted(), notesIn(-1).map { it.noteId }.sorted())
    }

    @Test
    fun moveOfAFolderIntoItselfOrItsSubFolderIsRefused() {
        val a = folder("A", -1)
        val b = folder("B", a)
        val c = folder("C", -1)
        val refused = OperationResult.Error<Int>(R.string.cannot_move_item_within_the_same_folder)
        // Moving A into itself and moving A into its child B are both refused, and B stays under
        // A.
        assertEquals(refused, runBlocking { folders().moveFolder(item(a), a).toList() }.last())
        assertEquals(refused, runBlocking { folders().moveFolder(item(a), b).toList() }.last())
        assertEquals(a, item(b).parentFolderId)
        assertEquals(OperationResult.Success(R.string.folder_moved_successfully),
            runBlocking { folders().moveFolder(item(a), c).toList() }.last())
        assertEquals(c, item(a).parentFolderId)
    }

    @Test
    fun eachSortOrderListsTheNotesOfAFolderPinnedFirst() {
        val f = folder("F", -1)
        folder("Sub", f)
        note("<p>b</p>", f, created = 1, updated = 30)
        note("<p>c</p>", f, created = 2, updated = 10)
        note("<p>a</p>", f, created = 3, updated = 20)
        // Only p is pinned. By edit time, newest first, p comes first, then b (30), a (20), c
        // (10), giving "pbac".
        note("<p>p</p>", f, created = 4, updated = 40, pinned = true)
        fun listed(by: String, direction: String): String {
            AppPrefs.putString("sort_by", by)
            AppPrefs.putString("sort_direction", direction)
            // Takes the first three emissions of the flow and keeps only the successful sections.
            val sections = runBlocking { folders().parentBlockItems(f).take(3).toList() }
                .filterIsInstance<OperationResult.Success<SectionWithItems>>().map { it.data }
            assertEquals(listOf("Sub"), sections.single { it.header.title == "Folders" }.items.map { (it as FolderItem).folderName })
            // titleText turns "<p>b</p>" into "b", so a whole order reads as a short string.
            return sections.single { it.header.title == "Notes" }.items.joinToString("") { (it as NoteEntity).titleText }
        }
        assertEquals("pbac", listed("DATE_EDITED", "NEW_TO_OLD"))
        assertEquals("pcab", listed("DATE_EDITED", "OLD_TO_NEW"))
        assertEquals("pacb", listed("DATE_CREATED", "NEW_TO_OLD"))
        assertEquals("pbca", listed("DATE_CREATED", "OLD_TO_NEW"))
        // When sorting by title, the pinned note takes its alphabetical place: "abcp" ascending
        // and "pcba" descending.
        assertEquals("abcp", listed("TITLE", "ASC"))
        assertEquals("pcba", listed("TITLE", "DESC"))
    }

    @Test
    fun copyAndDeleteOfAFolderTakeItsSubFoldersAndNotes() {
        val a = folder("A", -1)
        val b = folder("B", a)
        val target = folder("T", -1)
        note("in A", a)
        note("in B", b)
        // The copy is recursive: A's copy lands under T with a copy of B under it, each holding a
        // copy of its note.
        val copied = runBlocking { folders().copyFolderAndItsContent(item(a), target).toList() }
        assertEquals(OperationResult.Success(R.string.folder_coped_successfully), copied.last())
        val a2 = runBlocking { db().folderDao().getFoldersByParentId(target) }.single()
        val b2 = runBlocking { db().folderDao().getFoldersByParentId(a2.folderId) }.single()
        assertEquals("A" to "B", a2.folderName to b2.folderName)
        assertEquals(listOf("in A"), notesIn(a2.folderId).map { it.noteContent })
        assertEquals(listOf("in B"), notesIn(b2.folderId).map { it.noteContent })

        // Deleting A also removes its sub-folder B and sends both of their notes to the trash,
        // while the copies under T keep their two notes.
        val deleted = runBlocking { folders().deleteFolderItem(item(a)).toList() }
        assertEquals(OperationResult.Success(R.string.folder_deleted_successfully), deleted.last())
        assertNull(runBlocking { db().folderDao().getFolderDetails(b) })
        assertEquals(listOf("in A", "in B"), runBlocking { trash().noteStore.observeTrashedNotes().first() }.map { it.noteContent }.sorted())
        assertEquals(2, notesIn(b2.folderId).size + notesIn(a2.folderId).size)
    }

    @Test
    fun copyOfANoteLeavesTheOriginalWhereItWas() {
        val a = folder("A", -1)
        val b = folder("B", -1)
        val id = note("<p>x</p>", a)
        val original = runBlocking { db().noteDao().getNoteById(id) }
        // Unlike the folder operations, copyNote returns a single result rather than a flow.
        assertEquals(OperationResult.Success(R.string.note_coped_successfully), runBlocking { folders().copyNote(original, b) })
        // The whole original entity, including its folder, is unchanged.
        assertEquals(listOf(original), notesIn(a))
        assertEquals(listOf("<p>x</p>"), notesIn(b).map { it.noteContent })
    }
}
