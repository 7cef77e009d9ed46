package com.fenvevan.notes

import android.os.Looper
import app.di2.SingletonComponentImpl
import app.notes.model.FolderEntity
import app.notes.model.NoteEntity
import com.fenvevan.notes.common.db.AppDataBase
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app's own database, as its component builds it. */
fun appDb(): AppDataBase =
    ((RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as SingletonComponentImpl)
        .appDataBaseProvider.get()

/**
 * A positive deleted both flags the note as trashed and sets the value the trash list sorts by,
 * with higher first. Zero keeps the note live. Folder -1 is the root.
 */
fun insertNote(html: String, folder: Long = -1, updated: Long = 1, deleted: Long = 0): Long = runBlocking {
    appDb().noteDao().insertNote(NoteEntity(0, html, false, folder, 1, updated, deleted > 0, deleted))
}

fun insertFolder(name: String): Long = runBlocking { appDb().folderDao().insertFolder(FolderEntity(name, -1L)) }

/** isDeleted and parentFolderId of a note, null when it is gone. */
fun noteRow(id: Long): Pair<Boolean, Long>? = noteColumns(id, "isDeleted, parentFolderId")?.let { Pair(it[0] == 1L, it[1]) }

/**
 * Every requested column is read as a Long and the cursor is closed. Null means no row with that
 * id.
 */
fun noteColumns(id: Long, columns: String): List<Long>? =
    appDb().openHelper.readableDatabase.query("SELECT $columns FROM note WHERE noteId = ?", arrayOf<Any>(id))
        .use { c -> if (c.moveToFirst()) (0 until c.columnCount).map { c.getLong(it) } else null }

/**
 * Counts trashed rows too, since nothing filters on isDeleted.
 */
fun noteCount(): Int = appDb().openHelper.readableDatabase.query("SELECT COUNT(*) FROM note").use { it.moveToFirst(); it.getInt(0) }

/** Runs the main looper until [done] holds; the database work runs on the IO threads meanwhile. */
fun idleUntil(done: () -> Boolean) {
    // The wait is capped at 300 rounds. Each round moves the main clock 20 ms, so delayed posts
    // fire, then sleeps 20 ms so the IO threads get real time. That is about 12 s before failing.
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        Thread.sleep(20)
    }
    fail("condition not reached")
}

/** Lets the main looper run one frame: layout after a list change. */
fun settle() = idleUntil { true }
