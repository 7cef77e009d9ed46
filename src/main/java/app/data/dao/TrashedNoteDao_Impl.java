/*
 * Implements the trash-related note queries on one Room database. Suspending writes run through
 * CoroutinesRoom.execute, each inside its own begin, mark-successful and end transaction, while
 * observeTrashedNotes returns a Flow that reruns its SELECT whenever the note table changes. The
 * two fixed-text deletes reuse the shared statements built in the constructor, which are acquired
 * before and released after each use; statements whose IN list depends on the id count are
 * compiled fresh on every call. Trashed rows are those with isDeleted = 1, and both readers map
 * cursor rows to NoteEntity identically. getFolderName is the one blocking call and reads the
 * folder table instead.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.util.StringUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.notes.model.NoteEntity;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TrashedNoteDao_Impl implements TrashedNoteDao {
  /**
   * Shared by every query here and by the adapters and statements built in the constructor, so all
   * of them act on the same database and its transactions.
   */
  public final RoomDatabase __db;

  public final NoteDeletionAdapter __deletionAdapterOfNoteEntity;

  public final NoteUpdateAdapter __updateAdapterOfNoteEntity;

  /**
   * Built once and reused across calls to deleteAllTrashedNotes; SharedSQLiteStatement hands out
   * its compiled statement through acquire and takes it back through release.
   */
  public final ClearDeletedNotesQuery __preparedStmtOfClearDeletedNotes;

  /**
   * Reused by deleteExpiredNotes in the same way; its two placeholders are rebound on every call.
   */
  public final DeleteExpiredNotesQuery __preparedStmtOfDeleteExpiredNotes;

  public TrashedNoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfNoteEntity = new NoteDeletionAdapter(__db);
    this.__updateAdapterOfNoteEntity = new NoteUpdateAdapter(__db);
    this.__preparedStmtOfClearDeletedNotes = new ClearDeletedNotesQuery(__db);
    this.__preparedStmtOfDeleteExpiredNotes = new DeleteExpiredNotesQuery(__db);
  }

  /**
   * Passes the note to the deletion adapter inside a transaction; the true flag makes Room run the
   * callable as a transaction, and the suspended caller resumes with Unit once it commits.
   */
  @Override
  public Object deleteNote(final NoteEntity note, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfNoteEntity.handle(note);
          // Marking success before endTransaction is what commits; if handle throws, this line is
          // skipped and endTransaction rolls the change back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Same transaction pattern as deleteNote, but the note goes to the update adapter instead.
   */
  @Override
  public Object updateNote(final NoteEntity note, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfNoteEntity.handle(note);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Empties the whole trash regardless of deletedTime, unlike deleteExpiredNotes, which keeps
   * notes younger than its limit.
   */
  @Override
  public Object deleteAllTrashedNotes(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the finally block after endTransaction,
        // so the shared statement is handed back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearDeletedNotes.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearDeletedNotes.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Moves the listed notes out of the trash into folderId in a single UPDATE, built per call
   * because the SQL text depends on how many ids are passed.
   */
  @Override
  public Object recoverNotesToFolder(final List<Long> noteIds, final long folderId,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("UPDATE note SET parentFolderId = ");
        _stringBuilder.append("?");
        // Sets isDeleted and deletedTime back to 0 and moves the rows into folderId.
        _stringBuilder.append(", isDeleted = 0, deletedTime = 0 where noteId IN (");
        final int _inputSize = noteIds.size();
        // Adds one ? per id, comma separated: for ids [5, 9] the SQL ends in noteId IN (?,?),
        // folderId takes index 1 and the ids bind at 2 and 3.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, folderId);
        _argIndex = 2;
        for (Long _item : noteIds) {
          // A null id is bound as NULL, which never matches noteId in an IN list, so it recovers
          // nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // All binding is done before the transaction opens; only the execution runs inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns a Flow that runs the query when collected and again whenever Room reports a change to
   * the note table; the false flag keeps each run outside a transaction. Rows come most recently
   * deleted first.
   */
  @Override
  public kotlinx.coroutines.flow.Flow<List<NoteEntity>> observeTrashedNotes() {
    final String _sql = "SELECT * FROM note where isDeleted = 1 ORDER BY deletedTime Desc";
    // Acquired once with zero arguments and kept for every rerun of the flow, so it is not
    // released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"note"}, new Callable<List<NoteEntity>>() {
      @Override
      public List<NoteEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are looked up by name once per run, so the column order of SELECT * does not
          // matter; a missing column throws instead of reading the wrong one.
          final int _cursorIndexOfNoteId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
          final int _cursorIndexOfNoteContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "noteContent");
          final int _cursorIndexOfIsPinned = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
          final int _cursorIndexOfParentFolderId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
          final int _cursorIndexOfCreatedTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfUpdatedTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
          final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfDeletedTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deletedTime");
          // Presized to the row count; an empty trash yields an empty list, never null.
          final List<NoteEntity> _result = new ArrayList<NoteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NoteEntity _item;
            final long _tmpNoteId;
            _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
            final String _tmpNoteContent;
            // noteContent is the only column checked for NULL; every other column is read straight
            // into a primitive.
            if (_cursor.isNull(_cursorIndexOfNoteContent)) {
              _tmpNoteContent = null;
            } else {
              _tmpNoteContent = _cursor.getString(_cursorIndexOfNoteContent);
            }
            final boolean _tmpIsPinned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPinned);
            // Booleans are stored as integers, so any non-zero value, not just 1, reads as true.
            _tmpIsPinned = _tmp != 0;
            final long _tmpParentFolderId;
            _tmpParentFolderId = _cursor.getLong(_cursorIndexOfParentFolderId);
            final long _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            final long _tmpUpdatedTime;
            _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final long _tmpDeletedTime;
            _tmpDeletedTime = _cursor.getLong(_cursorIndexOfDeletedTime);
            _item = new NoteEntity(_tmpNoteId,_tmpNoteContent,_tmpIsPinned,_tmpParentFolderId,_tmpCreatedTime,_tmpUpdatedTime,_tmpIsDeleted,_tmpDeletedTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query only when the callable is garbage collected, since the flow may run it
      // again at any point before that.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one note by id, but only among trashed notes: a note that exists outside the trash
   * gives null, the same as an unknown id. The CancellationSignal lets cancelling the calling
   * coroutine abort the running query.
   */
  @Override
  public Object getNoteById(final long noteId, Continuation<? super NoteEntity> $completion) {
    final String _sql = "SELECT * FROM note where noteId= ? and isDeleted = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, noteId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NoteEntity>() {
      @Override
      public NoteEntity call() throws Exception {
        final Cursor _cursor = __db.query(_statement, _cancellationSignal);
        try {
          final int _cursorIndexOfNoteId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
          final int _cursorIndexOfNoteContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "noteContent");
          final int _cursorIndexOfIsPinned = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
          final int _cursorIndexOfParentFolderId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
          final int _cursorIndexOfCreatedTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfUpdatedTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
          final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfDeletedTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deletedTime");
          final NoteEntity _result;
          // Only the first row is read; moveToFirst fails on an empty result, which leads to the
          // null branch.
          if (_cursor.moveToFirst()) {
            final long _tmpNoteId;
            _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
            final String _tmpNoteContent;
            if (_cursor.isNull(_cursorIndexOfNoteContent)) {
              _tmpNoteContent = null;
            } else {
              _tmpNoteContent = _cursor.getString(_cursorIndexOfNoteContent);
            }
            final boolean _tmpIsPinned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPinned);
            _tmpIsPinned = _tmp != 0;
            final long _tmpParentFolderId;
            _tmpParentFolderId = _cursor.getLong(_cursorIndexOfParentFolderId);
            final long _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            final long _tmpUpdatedTime;
            _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            final long _tmpDeletedTime;
            _tmpDeletedTime = _cursor.getLong(_cursorIndexOfDeletedTime);
            _result = new NoteEntity(_tmpNoteId,_tmpNoteContent,_tmpIsPinned,_tmpParentFolderId,_tmpCreatedTime,_tmpUpdatedTime,_tmpIsDeleted,_tmpDeletedTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here because this query runs exactly once, unlike the flow's query, which
          // stays alive for reruns.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Permanently deletes the listed notes, but the isDeleted = 1 condition leaves any listed id
   * that is not in the trash untouched. Placeholders and null ids work as in recoverNotesToFolder,
   * except binding starts at index 1 since there is no folder argument.
   */
  @Override
  public Object deleteNotesByIds(final List<Long> noteIds, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM note WHERE isDeleted = 1 AND noteId IN (");
        final int _inputSize = noteIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : noteIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes trashed notes whose age, currentTime minus deletedTime, is strictly greater than
   * maxAge: with maxAge 500 and currentTime 1000, a note deleted at 500 survives because 500 is
   * not greater than 500. Both arguments must use the same time unit as deletedTime.
   */
  @Override
  public Object deleteExpiredNotes(final long currentTime, final long maxAge,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpiredNotes.acquire();
        int _argIndex = 1;
        // Binding order follows the SQL text: index 1 is the time the age is measured from, index
        // 2 the limit.
        _stmt.bindLong(_argIndex, currentTime);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, maxAge);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteExpiredNotes.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Blocking, non-suspending read of one folder's name on the caller's thread; returns null when
   * no folder has that id or its name is NULL.
   */
  @Override
  public String getFolderName(final long folderId) {
    final String _sql = "SELECT folderName FROM folder WHERE folderId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    // Room's guard against running this blocking query from inside a suspending transaction; it
    // throws in that case.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is folderName, the only column the query selects.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
