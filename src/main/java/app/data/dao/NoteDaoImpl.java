/*
 * Stores, reads and watches notes in a Room database. One-shot reads and all writes are
 * suspend-style: they hand a Callable and the caller's Continuation to CoroutinesRoom.execute. The
 * observe and search methods return Flows that run their query again whenever Room reports a
 * change to the tables they name. Every read maps cursor rows into NoteEntity or NoteSearchItem by
 * column name and leaves out rows whose isDeleted flag is set. Writes use adapter and
 * shared-statement helpers that the constructor builds once on the same database; each write runs
 * inside a transaction that it begins and ends itself. trashNote and softDeleteNotesInFolder only
 * set isDeleted and deletedTime, while deleteNote removes the row.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.notes.model.NoteEntity;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import kotlin.Unit;

import model.NoteSearchItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class NoteDaoImpl implements NoteDao {
    /**
     * Every query, flow and transaction in this class runs on this database, and the helpers below
     * are built on the same instance.
     */
    public final RoomDatabase database;
    /**
     * The write helpers are created once and reused for the life of the DAO; acquire() hands out a
     * compiled statement and release() gives it back for reuse.
     */
    public final NoteInsertionAdapter insertionAdapter;
    public final NoteDeletionAdapter deletionAdapter;
    public final NoteUpdateAdapter updateAdapter;
    /**
     * Both soft-delete statements bind deletedTime to placeholder 1 and the id to placeholder 2.
     */
    public final SoftDeleteNoteQuery softDeleteNoteStatement;
    public final SoftDeleteFolderNotesQuery softDeleteFolderNotesStatement;

    /**
     * Each helper gets the same RoomDatabase, so the statements they run take part in the
     * transactions this class opens on it.
     */
    public NoteDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new NoteInsertionAdapter(roomDatabase);
        this.deletionAdapter = new NoteDeletionAdapter(roomDatabase);
        this.updateAdapter = new NoteUpdateAdapter(roomDatabase);
        this.softDeleteNoteStatement = new SoftDeleteNoteQuery(roomDatabase);
        this.softDeleteFolderNotesStatement = new SoftDeleteFolderNotesQuery(roomDatabase);
    }

    @Override
    public Object getNotesByFolderId(long folderId, kotlin.coroutines.Continuation<? super List<NoteEntity>> continuation) {
        // This one-shot read gives pinned notes no priority: it orders only by updatedTime, newest
        // first. The flow variants below put pinned notes first.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM note where parentFolderId= ? and isDeleted = 0 ORDER BY updatedTime Desc", 1);
        query.bindLong(1, folderId);
        // With this signal, CoroutinesRoom can cancel the running query when the calling coroutine
        // is cancelled.
        CancellationSignal cancellationSignal = new CancellationSignal();
        // false means no transaction is opened for this read; the list becomes the suspend result
        // through the continuation.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<NoteEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<NoteEntity> call() {
                Cursor cursor = NoteDaoImpl.this.database.query(query);
                try {
                    // Columns are found by name, so the mapping does not depend on the column
                    // order that SELECT * returns. A missing column makes this throw instead of
                    // reading the wrong field.
                    int noteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "noteId");
                    int noteContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "noteContent");
                    int isPinnedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPinned");
                    int parentFolderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentFolderId");
                    int createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
                    int updatedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedTime");
                    int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                    int deletedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deletedTime");
                    // The list is sized to the row count so it does not grow during the loop. Zero
                    // rows gives an empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Booleans are stored as integers, so any non-zero value maps to true
                        // (isPinned 1 gives true, 0 gives false). Only noteContent is checked for
                        // NULL; the other columns are read as primitives.
                        NoteEntity noteEntity = new NoteEntity(cursor.getLong(noteIdIndex), cursor.isNull(noteContentIndex) ? null : cursor.getString(noteContentIndex), cursor.getInt(isPinnedIndex) != 0, cursor.getLong(parentFolderIdIndex), cursor.getLong(createdTimeIndex), cursor.getLong(updatedTimeIndex), cursor.getInt(isDeletedIndex) != 0, cursor.getLong(deletedTimeIndex));
                        arrayList.add(noteEntity);
                    }
                    return arrayList;
                } finally {
                    // The cursor and the pooled query are both freed in finally, whether mapping
                    // succeeds or throws. The query can be released here because this one-shot
                    // callable never runs again.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteNote(final NoteEntity note, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // true asks CoroutinesRoom to run this write in a transaction, and the callable also
        // brackets its own work with begin and end.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // setTransactionSuccessful() is reached only when the delete returns normally.
                // endTransaction() runs on both paths, so a throwing delete leaves the transaction
                // without setTransactionSuccessful() and the error is rethrown.
                NoteDaoImpl.this.database.beginTransaction();
                try {
                    // This is a hard delete. The adapter binds only note.noteId, so the other
                    // fields of the passed note are ignored, and a note that is already trashed is
                    // removed too.
                    NoteDaoImpl.this.deletionAdapter.handle(note);
                    NoteDaoImpl.this.database.setTransactionSuccessful();
                    Unit result = Unit.INSTANCE;
                    NoteDaoImpl.this.database.endTransaction();
                    return result;
                } catch (Throwable throwable) {
                    NoteDaoImpl.this.database.endTransaction();
                    throw throwable;
                }
            }
        }, continuation);
    }

    @Override
    public kotlinx.coroutines.flow.Flow<List<NoteEntity>> observeNotesByCreatedAsc(long folderId) {
        // Pinned notes come first (isPinned 1 sorts above 0), then the oldest createdTime within
        // each group. For example, A (pinned, created 5), B (created 1) and C (created 3) come out
        // as A, B, C.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM note where parentFolderId= ? and isDeleted = 0 ORDER BY isPinned Desc, createdTime Asc", 1);
        query.bindLong(1, folderId);
        // createFlow emits the first result and then runs call() again each time Room reports that
        // the note table changed.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"note"}, new Callable<List<NoteEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<NoteEntity> call() {
                // Every rerun executes the same bound query object, which is why call() frees only
                // the cursor and keeps the query.
                Cursor cursor = NoteDaoImpl.this.database.query(query);
                try {
                    int noteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "noteId");
                    int noteContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "noteContent");
                    int isPinnedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPinned");
                    int parentFolderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentFolderId");
                    int createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
                    int updatedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedTime");
                    int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                    int deletedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deletedTime");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        NoteEntity noteEntity = new NoteEntity(cursor.getLong(noteIdIndex), cursor.isNull(noteContentIndex) ? null : cursor.getString(noteContentIndex), cursor.getInt(isPinnedIndex) != 0, cursor.getLong(parentFolderIdIndex), cursor.getLong(createdTimeIndex), cursor.getLong(updatedTimeIndex), cursor.getInt(isDeletedIndex) != 0, cursor.getLong(deletedTimeIndex));
                        arrayList.add(noteEntity);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            // The query is released only once the observable callable is collected
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Object softDeleteNotesInFolder(final long folderId, final long deletedTime, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // true runs the bulk update in a transaction, the same way the other writes here do.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // The shared statement is acquired and bound before the transaction starts.
                // Placeholder 1 takes deletedTime and placeholder 2 takes folderId, matching the
                // order in the SQL.
                androidx.sqlite.db.SupportSQLiteStatement statement = NoteDaoImpl.this.softDeleteFolderNotesStatement.acquire();
                statement.bindLong(1, deletedTime);
                statement.bindLong(2, folderId);
                // The statement is returned to its owner on both the success and the error path,
                // after endTransaction(), so it can be acquired again.
                NoteDaoImpl.this.database.beginTransaction();
                try {
                    // The WHERE clause has no isDeleted filter, so notes in the folder that are
                    // already trashed also get this deletedTime. The count of matched rows is not
                    // used.
                    statement.executeUpdateDelete();
                    NoteDaoImpl.this.database.setTransactionSuccessful();
                    Unit result = Unit.INSTANCE;
                    NoteDaoImpl.this.database.endTransaction();
                    NoteDaoImpl.this.softDeleteFolderNotesStatement.release(statement);
                    return result;
                } catch (Throwable throwable) {
                    NoteDaoImpl.this.database.endTransaction();
                    NoteDaoImpl.this.softDeleteFolderNotesStatement.release(statement);
                    throw throwable;
                }
            }
        }, continuation);
    }

    @Override
    public kotlinx.coroutines.flow.Flow<List<NoteEntity>> observeNotesByUpdatedAsc(long folderId) {
        // Pinned notes come first, then the least recently updated. For example, unpinned notes
        // with updatedTime 20 and 10 come out as 10, then 20.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM note where parentFolderId= ? and isDeleted = 0 ORDER BY isPinned Desc, updatedTime Asc", 1);
        query.bindLong(1, folderId);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"note"}, new Callable<List<NoteEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<NoteEntity> call() {
                Cursor cursor = NoteDaoImpl.this.database.query(query);
                try {
                    int noteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "noteId");
                    int noteContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "noteContent");
                    int isPinnedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPinned");
                    int parentFolderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentFolderId");
                    int createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
                    int updatedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedTime");
                    int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                    int deletedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deletedTime");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        NoteEntity noteEntity = new NoteEntity(cursor.getLong(noteIdIndex), cursor.isNull(noteContentIndex) ? null : cursor.getString(noteContentIndex), cursor.getInt(isPinnedIndex) != 0, cursor.getLong(parentFolderIdIndex), cursor.getLong(createdTimeIndex), cursor.getLong(updatedTimeIndex), cursor.getInt(isDeletedIndex) != 0, cursor.getLong(deletedTimeIndex));
                        arrayList.add(noteEntity);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Release waits for finalize because each table change reruns call() with this
                // same bound query.
                query.release();
            }
        });
    }

    @Override
    public kotlinx.coroutines.flow.Flow<List<NoteEntity>> observeNotesByCreatedDesc(long folderId) {
        // Pinned notes come first, then the newest createdTime. For example, unpinned notes
        // created at 4 and 9 come out as 9, then 4.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM note where parentFolderId= ? and isDeleted = 0 ORDER BY isPinned Desc, createdTime Desc", 1);
        query.bindLong(1, folderId);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"note"}, new Callable<List<NoteEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<NoteEntity> call() {
                Cursor cursor = NoteDaoImpl.this.database.query(query);
                try {
                    int noteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "noteId");
                    int noteContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "noteContent");
                    int isPinnedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPinned");
                    int parentFolderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentFolderId");
                    int createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
                    int updatedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedTime");
                    int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                    int deletedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deletedTime");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        NoteEntity noteEntity = new NoteEntity(cursor.getLong(noteIdIndex), cursor.isNull(noteContentIndex) ? null : cursor.getString(noteContentIndex), cursor.getInt(isPinnedIndex) != 0, cursor.getLong(parentFolderIdIndex), cursor.getLong(createdTimeIndex), cursor.getLong(updatedTimeIndex), cursor.getInt(isDeletedIndex) != 0, cursor.getLong(deletedTimeIndex));
                        arrayList.add(noteEntity);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public kotlinx.coroutines.flow.Flow<List<NoteSearchItem>> searchNotes(String searchText) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT n.*, f.folderName as parentFolderName FROM note as n left JOIN folder as f on  n.parentFolderId = f.folderId  where noteContent like '%' || ? || '%' and isDeleted = 0 ORDER BY updatedTime Desc", 1);
        query.bindString(1, searchText);
        // Both note and folder are watched, so renaming a folder re-emits results with the new
        // parentFolderName.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"note", "folder"}, new Callable<List<NoteSearchItem>>() {
            @Override // java.util.concurrent.Callable
            public List<NoteSearchItem> call() {
                Cursor cursor = NoteDaoImpl.this.database.query(query);
                try {
                    int noteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "noteId");
                    int noteContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "noteContent");
                    int isPinnedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPinned");
                    int parentFolderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentFolderId");
                    int createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
                    int updatedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedTime");
                    int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                    int deletedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deletedTime");
                    // parentFolderName is the alias given to folder.folderName in the SELECT, not
                    // a column of note.
                    int parentFolderNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentFolderName");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // NoteSearchItem takes parentFolderName right after parentFolderId. The
                        // NULL check covers notes for which the join found no folder.
                        NoteSearchItem noteSearchItem = new NoteSearchItem(cursor.getLong(noteIdIndex), cursor.isNull(noteContentIndex) ? null : cursor.getString(noteContentIndex), cursor.getInt(isPinnedIndex) != 0, cursor.getLong(parentFolderIdIndex), cursor.isNull(parentFolderNameIndex) ? null : cursor.getString(parentFolderNameIndex), cursor.getLong(createdTimeIndex), cursor.getLong(updatedTimeIndex), cursor.getInt(isDeletedIndex) != 0, cursor.getLong(deletedTimeIndex));
                        arrayList.add(noteSearchItem);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Inserts or replaces a note and returns the row id from executeInsert(). A noteId of 0 is
     * turned into NULL by the SQL, so SQLite assigns a new id; any other id replaces the existing
     * row with that id.
     */
    @Override
    public Object insertNote(final NoteEntity note, kotlin.coroutines.Continuation<? super Long> continuation) {
        // true runs the insert in a transaction. The callable opens its own transaction as well,
        // and the finally below always closes it.
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() {
                NoteDaoImpl.this.database.beginTransaction();
                try {
                    NoteInsertionAdapter noteInsertionAdapter = NoteDaoImpl.this.insertionAdapter;
                    NoteEntity noteEntity = note;
                    // The statement is acquired inside the outer try, so endTransaction() still
                    // runs if acquire or bind throws.
                    androidx.sqlite.db.SupportSQLiteStatement statement = noteInsertionAdapter.acquire();
                    // The statement is handed back before setTransactionSuccessful() on success and
                    // before the rethrow on failure. The outer finally always ends with
                    // endTransaction().
                    try {
                        noteInsertionAdapter.bind(statement, noteEntity);
                        Long rowId = Long.valueOf(statement.executeInsert());
                        noteInsertionAdapter.release(statement);
                        // This is reached only after executeInsert returned. Without it, the
                        // endTransaction() in finally would undo the insert.
                        NoteDaoImpl.this.database.setTransactionSuccessful();
                        return rowId;
                    } catch (Throwable throwable) {
                        noteInsertionAdapter.release(statement);
                        throw throwable;
                    }
                } finally {
                    NoteDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateNote(final NoteEntity note, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // true runs the update in a transaction, matching the other write methods.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                NoteDaoImpl.this.database.beginTransaction();
                try {
                    // The adapter binds all eight columns plus noteId as the WHERE key and runs
                    // UPDATE OR ABORT. The returned row count is dropped, so an id that matches no
                    // row changes nothing and raises no error. Trashed notes are not filtered, so
                    // they can be updated too.
                    NoteDaoImpl.this.updateAdapter.handle(note);
                    NoteDaoImpl.this.database.setTransactionSuccessful();
                    Unit result = Unit.INSTANCE;
                    NoteDaoImpl.this.database.endTransaction();
                    return result;
                } catch (Throwable throwable) {
                    // setTransactionSuccessful() was not reached on this path, so endTransaction()
                    // rolls back any partial change before the error is rethrown.
                    NoteDaoImpl.this.database.endTransaction();
                    throw throwable;
                }
            }
        }, continuation);
    }

    /**
     * Runs SoftDeleteNoteQuery: it sets isDeleted = 1 and deletedTime on one note. The second
     * parameter is written as deletedTime.
     */
    @Override
    public Object trashNote(final long noteId, final long deletedTime, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // Placeholder 1 is deletedTime and placeholder 2 is noteId, matching "deletedTime
                // = ? where noteId = ?".
                androidx.sqlite.db.SupportSQLiteStatement statement = NoteDaoImpl.this.softDeleteNoteStatement.acquire();
                statement.bindLong(1, deletedTime);
                statement.bindLong(2, noteId);
                NoteDaoImpl.this.database.beginTransaction();
                try {
                    // An id that matches no row updates nothing, and the count is not checked. A
                    // note that is already trashed gets its deletedTime overwritten.
                    statement.executeUpdateDelete();
                    NoteDaoImpl.this.database.setTransactionSuccessful();
                    Unit result = Unit.INSTANCE;
                    NoteDaoImpl.this.database.endTransaction();
                    // The statement is handed back only after endTransaction(), on both paths, the
                    // same way softDeleteNotesInFolder does it.
                    NoteDaoImpl.this.softDeleteNoteStatement.release(statement);
                    return result;
                } catch (Throwable throwable) {
                    NoteDaoImpl.this.database.endTransaction();
                    NoteDaoImpl.this.softDeleteNoteStatement.release(statement);
                    throw throwable;
                }
            }
        }, continuation);
    }

    /**
     * The SQL orders by isPinned and then newest updatedTime.
     */
    @Override
    public kotlinx.coroutines.flow.Flow<List<NoteEntity>> observeNotesByUpdatedDesc(long folderId) {
        // For example, two pinned notes with updatedTime 7 and 9 come out as 9, then 7, and both
        // come before any unpinned note.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM note where parentFolderId= ? and isDeleted = 0 ORDER BY isPinned Desc, updatedTime Desc", 1);
        query.bindLong(1, folderId);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"note"}, new Callable<List<NoteEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<NoteEntity> call() {
                Cursor cursor = NoteDaoImpl.this.database.query(query);
                try {
                    int noteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "noteId");
                    int noteContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "noteContent");
                    int isPinnedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPinned");
                    int parentFolderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentFolderId");
                    int createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
                    int updatedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedTime");
                    int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                    int deletedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deletedTime");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        NoteEntity noteEntity = new NoteEntity(cursor.getLong(noteIdIndex), cursor.isNull(noteContentIndex) ? null : cursor.getString(noteContentIndex), cursor.getInt(isPinnedIndex) != 0, cursor.getLong(parentFolderIdIndex), cursor.getLong(createdTimeIndex), cursor.getLong(updatedTimeIndex), cursor.getInt(isDeletedIndex) != 0, cursor.getLong(deletedTimeIndex));
                        arrayList.add(noteEntity);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public kotlinx.coroutines.flow.Flow<List<NoteEntity>> observeNotesByIdDesc(long folderId) {
        // Ties within each pinned group go by highest noteId first. For example, unpinned ids 3, 8
        // and 5 come out as 8, 5, 3.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM note where parentFolderId= ? and isDeleted = 0 ORDER BY isPinned Desc, noteId Desc", 1);
        query.bindLong(1, folderId);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"note"}, new Callable<List<NoteEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<NoteEntity> call() {
                Cursor cursor = NoteDaoImpl.this.database.query(query);
                try {
                    int noteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "noteId");
                    int noteContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "noteContent");
                    int isPinnedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPinned");
                    int parentFolderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentFolderId");
                    int createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
                    int updatedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedTime");
                    int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                    int deletedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deletedTime");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        NoteEntity noteEntity = new NoteEntity(cursor.getLong(noteIdIndex), cursor.isNull(noteContentIndex) ? null : cursor.getString(noteContentIndex), cursor.getInt(isPinnedIndex) != 0, cursor.getLong(parentFolderIdIndex), cursor.getLong(createdTimeIndex), cursor.getLong(updatedTimeIndex), cursor.getInt(isDeletedIndex) != 0, cursor.getLong(deletedTimeIndex));
                        arrayList.add(noteEntity);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Object getNoteById(long noteId, kotlin.coroutines.Continuation<? super NoteEntity> continuation) {
        // Trashed notes are filtered out, so the id of a soft-deleted note gives null, just as an
        // unknown id does.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM note where noteId= ? and isDeleted = 0", 1);
        query.bindLong(1, noteId);
        CancellationSignal cancellationSignal = new CancellationSignal();
        // false means no transaction; with the signal, cancelling the caller can stop the query.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<NoteEntity>() {
            @Override // java.util.concurrent.Callable
            public NoteEntity call() {
                NoteEntity note;
                Cursor cursor = NoteDaoImpl.this.database.query(query);
                try {
                    int noteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "noteId");
                    int noteContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "noteContent");
                    int isPinnedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPinned");
                    int parentFolderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentFolderId");
                    int createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
                    int updatedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedTime");
                    int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                    int deletedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deletedTime");
                    // moveToFirst() is false on an empty result, which leads to null. Only the
                    // first row is ever read.
                    if (cursor.moveToFirst()) {
                        note = new NoteEntity(cursor.getLong(noteIdIndex), cursor.isNull(noteContentIndex) ? null : cursor.getString(noteContentIndex), cursor.getInt(isPinnedIndex) != 0, cursor.getLong(parentFolderIdIndex), cursor.getLong(createdTimeIndex), cursor.getLong(updatedTimeIndex), cursor.getInt(isDeletedIndex) != 0, cursor.getLong(deletedTimeIndex));
                    } else {
                        note = null;
                    }
                    return note;
                } finally {
                    cursor.close();
                    // This is a one-shot read, so the query goes back to the pool as soon as the
                    // cursor is closed.
                    query.release();
                }
            }
        }, continuation);
    }
}
