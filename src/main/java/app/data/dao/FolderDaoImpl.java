/*
 * Implements the folder DAO on a Room database. Writes borrow a statement from one of three entity
 * adapters and run it inside a transaction. Reads bind the id into a pooled RoomSQLiteQuery, map
 * cursor rows to FolderEntity or FolderItem, and hand the work to CoroutinesRoom, which suspends
 * the caller until it completes. The adapters are built once in the constructor from the same
 * database and shared by every call. The detail queries count each folder's direct child folders
 * and notes with correlated subqueries. observeSubFolders differs from the one-shot reads: it
 * watches the folder and note tables and keeps its query until the callable is finalized.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

import app.notes.model.FolderEntity;

import app.folder.model.FolderItem;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FolderDaoImpl implements FolderDao {
  // Shared by every method: writes go through the adapters built from it, and reads query it
  // directly.
  public final RoomDatabase __db;

  // Holds a compiled insert statement that insertFolder borrows with acquire and must return with
  // release, even on failure.
  public final FolderInsertionAdapter __insertionAdapterOfFolderEntity;

  public final FolderDeletionAdapter __deletionAdapterOfFolderEntity;

  public final FolderUpdateAdapter __updateAdapterOfFolderEntity;

  public FolderDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFolderEntity = new FolderInsertionAdapter(__db);
    this.__deletionAdapterOfFolderEntity = new FolderDeletionAdapter(__db);
    this.__updateAdapterOfFolderEntity = new FolderUpdateAdapter(__db);
  }

  @Override
  public Object insertFolder(final FolderEntity folderEntity,
      final Continuation<? super Long> $completion) {
    // Passing true runs the callable as transaction work; the explicit beginTransaction inside
    // means a failed insert is rolled back instead of half-applied.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final FolderInsertionAdapter _adapter = __insertionAdapterOfFolderEntity;
          // Released in the inner finally so the statement goes back to the adapter even when bind
          // or executeInsert throws; the outer finally still ends the transaction.
          final SupportSQLiteStatement _stmt = _adapter.acquire();
          final long _result;
          try {
            _adapter.bind(_stmt, folderEntity);
            // executeInsert returns the row id; the adapter's query binds a folderId of 0 as NULL,
            // and a nonzero id replaces any row already holding it.
            _result = _stmt.executeInsert();
          } finally {
            _adapter.release(_stmt);
          }
          // Reached only when the insert did not throw; endTransaction then commits, and on any
          // exception it rolls back because this flag was never set.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteFolder(final FolderEntity folderEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds only folderId into the DELETE, so an entity with stale fields but the
          // right id still removes the row; an id with no row deletes nothing and raises no error
          // here, since the returned count is ignored.
          __deletionAdapterOfFolderEntity.handle(folderEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateFolder(final FolderEntity folderEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter rewrites every column of the row whose folderId matches the entity's, so
          // whatever the entity holds in name, parent and times replaces the stored values.
          __updateAdapterOfFolderEntity.handle(folderEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getFoldersByParentId(final long parentFolderId,
      final Continuation<? super List<FolderEntity>> $completion) {
    // Direct children of parentFolderId, highest folderId first; a folder with no children gives
    // an empty list.
    final String _sql = "SELECT * From folder WHERE parentFolderId= ? ORDER BY folderId Desc";
    // Pooled query with one argument slot; it is released in the finally after the cursor closes,
    // so it must not be touched after this call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentFolderId);
    // Handed to CoroutinesRoom so cancelling the calling coroutine can cancel the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FolderEntity>>() {
      @Override
      public List<FolderEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are looked up by name because SELECT * does not fix column order; a renamed
          // column throws here before any row is read.
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
          final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
          final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
          // Presized to the row count, so the list does not grow during the loop.
          final List<FolderEntity> _result = new ArrayList<FolderEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FolderEntity _item;
            final long _tmpFolderId;
            _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
            final String _tmpFolderName;
            // folderName is the only column checked for NULL; the id, parent and time columns are
            // read as plain longs.
            if (_cursor.isNull(_cursorIndexOfFolderName)) {
              _tmpFolderName = null;
            } else {
              _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
            }
            final long _tmpParentFolderId;
            _tmpParentFolderId = _cursor.getLong(_cursorIndexOfParentFolderId);
            final long _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            final long _tmpUpdatedTime;
            _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
            _item = new FolderEntity(_tmpFolderId,_tmpFolderName,_tmpParentFolderId,_tmpCreatedTime,_tmpUpdatedTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getFolderDetails(final long folderId,
      final Continuation<? super FolderItem> $completion) {
    // The correlated subqueries count only direct children: for folder 5 holding folders 8 and 9
    // and three notes, totalFolder is 2 and totalNotes is 3. Folders or notes nested inside 8 are
    // not counted, and notes are counted with no filter beyond parentFolderId.
    final String _sql = "SELECT nf.*, (SELECT count(nf2.folderId) FROM folder nf2 WHERE nf2.parentFolderId= nf.folderId) as totalFolder, (SELECT count(ne.noteId) FROM note ne WHERE ne.parentFolderId = nf.folderId) as totalNotes FROM folder nf WHERE nf.folderId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FolderItem>() {
      @Override
      public FolderItem call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
          final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
          final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
          final int _cursorIndexOfTotalFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFolder");
          final int _cursorIndexOfTotalNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNotes");
          final FolderItem _result;
          // Only the first row is mapped; when no folder has this id the cursor is empty and the
          // method completes with null, so callers must handle a missing folder.
          if (_cursor.moveToFirst()) {
            final long _tmpFolderId;
            _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
            final String _tmpFolderName;
            if (_cursor.isNull(_cursorIndexOfFolderName)) {
              _tmpFolderName = null;
            } else {
              _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
            }
            final long _tmpParentFolderId;
            _tmpParentFolderId = _cursor.getLong(_cursorIndexOfParentFolderId);
            final long _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            final long _tmpUpdatedTime;
            _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
            final int _tmpTotalFolder;
            // count() yields 0 rather than NULL for a folder with no children, so getInt always
            // reads a real count.
            _tmpTotalFolder = _cursor.getInt(_cursorIndexOfTotalFolder);
            final int _tmpTotalNotes;
            _tmpTotalNotes = _cursor.getInt(_cursorIndexOfTotalNotes);
            _result = new FolderItem(_tmpFolderId,_tmpFolderName,_tmpParentFolderId,_tmpCreatedTime,_tmpUpdatedTime,_tmpTotalFolder,_tmpTotalNotes);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getSubFoldersWithDetails(final long folderId,
      final Continuation<? super List<FolderItem>> $completion) {
    // Same counts as getFolderDetails, applied to every child of folderId and sorted by name
    // ignoring case, so Banana sorts between apple and cherry instead of before both.
    final String _sql = "SELECT nf.*, (SELECT count(nf2.folderId) FROM folder nf2 WHERE nf2.parentFolderId= nf.folderId) as totalFolder, (SELECT count(ne.noteId) FROM note ne WHERE ne.parentFolderId = nf.folderId) as totalNotes FROM folder nf WHERE nf.parentFolderId= ? ORDER BY folderName COLLATE NOCASE Asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FolderItem>>() {
      @Override
      public List<FolderItem> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
          final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
          final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
          final int _cursorIndexOfTotalFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFolder");
          final int _cursorIndexOfTotalNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNotes");
          final List<FolderItem> _result = new ArrayList<FolderItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FolderItem _item;
            final long _tmpFolderId;
            _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
            final String _tmpFolderName;
            if (_cursor.isNull(_cursorIndexOfFolderName)) {
              _tmpFolderName = null;
            } else {
              _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
            }
            final long _tmpParentFolderId;
            _tmpParentFolderId = _cursor.getLong(_cursorIndexOfParentFolderId);
            final long _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            final long _tmpUpdatedTime;
            _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
            final int _tmpTotalFolder;
            _tmpTotalFolder = _cursor.getInt(_cursorIndexOfTotalFolder);
            final int _tmpTotalNotes;
            _tmpTotalNotes = _cursor.getInt(_cursorIndexOfTotalNotes);
            _item = new FolderItem(_tmpFolderId,_tmpFolderName,_tmpParentFolderId,_tmpCreatedTime,_tmpUpdatedTime,_tmpTotalFolder,_tmpTotalNotes);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<FolderItem>> observeSubFolders(final long folderId) {
    // Same query as getSubFoldersWithDetails; only the delivery differs.
    final String _sql = "SELECT nf.*, (SELECT count(nf2.folderId) FROM folder nf2 WHERE nf2.parentFolderId= nf.folderId) as totalFolder, (SELECT count(ne.noteId) FROM note ne WHERE ne.parentFolderId = nf.folderId) as totalNotes FROM folder nf WHERE nf.parentFolderId= ? ORDER BY folderName COLLATE NOCASE Asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    // The flow watches both tables, so adding a note re-runs the query and refreshes totalNotes
    // even though no folder row changed; false runs each query outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"folder",
        "note"}, new Callable<List<FolderItem>>() {
      @Override
      public List<FolderItem> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
          final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
          final int _cursorIndexOfParentFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFolderId");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
          final int _cursorIndexOfTotalFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFolder");
          final int _cursorIndexOfTotalNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNotes");
          final List<FolderItem> _result = new ArrayList<FolderItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FolderItem _item;
            final long _tmpFolderId;
            _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
            final String _tmpFolderName;
            if (_cursor.isNull(_cursorIndexOfFolderName)) {
              _tmpFolderName = null;
            } else {
              _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
            }
            final long _tmpParentFolderId;
            _tmpParentFolderId = _cursor.getLong(_cursorIndexOfParentFolderId);
            final long _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            final long _tmpUpdatedTime;
            _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
            final int _tmpTotalFolder;
            _tmpTotalFolder = _cursor.getInt(_cursorIndexOfTotalFolder);
            final int _tmpTotalNotes;
            _tmpTotalNotes = _cursor.getInt(_cursorIndexOfTotalNotes);
            _item = new FolderItem(_tmpFolderId,_tmpFolderName,_tmpParentFolderId,_tmpCreatedTime,_tmpUpdatedTime,_tmpTotalFolder,_tmpTotalNotes);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run, because the same bound statement is queried again
          // on every table change.
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when this callable is finalized, since the flow
      // may re-run it at any time until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
