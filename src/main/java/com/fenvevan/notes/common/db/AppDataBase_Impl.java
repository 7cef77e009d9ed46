/*
 * Builds the SQLite schema behind AppDataBase and hands out its DAOs. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates, drops, opens and validates the `note` and `folder` tables
 * at schema version 2. That helper then goes to the configured open-helper factory. The
 * invalidation tracker watches the same two tables, so writes through any DAO can refresh
 * observers of queries on them. Each DAO is built lazily, once per database instance, and receives
 * this database.
 */
package com.fenvevan.notes.common.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.FolderDao;
import app.data.dao.FolderDaoImpl;
import app.data.dao.NoteDao;
import app.data.dao.NoteDaoImpl;
import app.data.dao.TrashedNoteDao_Impl;
import app.data.dao.NotesListingDao;
import app.data.dao.NotesListingDao_Impl;
import app.data.dao.TrashedNoteDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * AppDataBase in the form Room's processor generates it: the schema of the note and folder
 * tables that the DAOs' SQL and NoteMigrations imply, its validation, and the DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Each DAO field is volatile so the double-checked getters below publish a fully constructed
  // instance to other threads.
  private volatile NoteDao _noteDao;

  private volatile FolderDao _folderDao;

  private volatile NotesListingDao _notesListingDao;

  private volatile TrashedNoteDao _trashedNoteDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 2 passed to the delegate is the schema version Room records and compares against the
    // file on disk when deciding whether to run migrations.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // The DEFAULT 0 clauses on isDeleted and deletedTime must stay in step with the "0"
        // defaults in onValidateSchema, since column defaults take part in the comparison there.
        db.execSQL("CREATE TABLE IF NOT EXISTS `note` (`noteId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `noteContent` TEXT NOT NULL, `isPinned` INTEGER NOT NULL, `parentFolderId` INTEGER NOT NULL, `createdTime` INTEGER NOT NULL, `updatedTime` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL DEFAULT 0, `deletedTime` INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `folder` (`folderId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folderName` TEXT NOT NULL, `parentFolderId` INTEGER NOT NULL, `createdTime` INTEGER NOT NULL, `updatedTime` INTEGER NOT NULL)");
        // room_master_table holds one row, id 42, whose hash string RoomOpenHelper compares with
        // the one passed below when it opens the file.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '52dabda76e34b4c8f36743bac55dbbed')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Drops only the two entity tables; RoomOpenHelper calls createAllTables afterwards to
        // rebuild them empty.
        db.execSQL("DROP TABLE IF EXISTS `note`");
        db.execSQL("DROP TABLE IF EXISTS `folder`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is initialised and before the callbacks run, so both
        // already see the open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Runs before any migration step so that it works on a database without Room's sync
        // triggers.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Each Column gives name, SQL type, not-null, position in the primary key (1 for the
        // single key column, 0 for any other) and default; the capacity 8 matches the eight
        // columns.
        final HashMap<String, TableInfo.Column> _columnsNote = new HashMap<String, TableInfo.Column>(8);
        _columnsNote.put("noteId", new TableInfo.Column("noteId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("noteContent", new TableInfo.Column("noteContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("isPinned", new TableInfo.Column("isPinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("parentFolderId", new TableInfo.Column("parentFolderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("updatedTime", new TableInfo.Column("updatedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("deletedTime", new TableInfo.Column("deletedTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNote = new TableInfo("note", _columnsNote, _foreignKeysNote, _indicesNote);
        // Reads the columns, foreign keys and indices the file really has, to compare them with
        // the expected description.
        final TableInfo _existingNote = TableInfo.read(db, "note");
        // On a mismatch, the message carries both descriptions so a broken migration shows exactly
        // which column differs; the folder table is not checked once the note table has failed.
        if (!_infoNote.equals(_existingNote)) {
          return new RoomOpenHelper.ValidationResult(false, "note(app.notes.model.NoteEntity).\n"
                  + " Expected:\n" + _infoNote + "\n"
                  + " Found:\n" + _existingNote);
        }
        final HashMap<String, TableInfo.Column> _columnsFolder = new HashMap<String, TableInfo.Column>(5);
        _columnsFolder.put("folderId", new TableInfo.Column("folderId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder.put("folderName", new TableInfo.Column("folderName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder.put("parentFolderId", new TableInfo.Column("parentFolderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolder.put("updatedTime", new TableInfo.Column("updatedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFolder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFolder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFolder = new TableInfo("folder", _columnsFolder, _foreignKeysFolder, _indicesFolder);
        final TableInfo _existingFolder = TableInfo.read(db, "folder");
        if (!_infoFolder.equals(_existingFolder)) {
          return new RoomOpenHelper.ValidationResult(false, "folder(app.notes.model.FolderEntity).\n"
                  + " Expected:\n" + _infoFolder + "\n"
                  + " Found:\n" + _existingFolder);
        }
        // Success is returned only after both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "52dabda76e34b4c8f36743bac55dbbed", "52dabda76e34b4c8f36743bac55dbbed");
    // The open helper receives the database name from the configuration and the callback built
    // above, which runs creation, migration and validation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The empty maps mean no FTS shadow tables and no views depend on the tracked tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two table names are tracked; a new entity table must be added here, or its
    // changes will not notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "note", "folder");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since clearing every table blocks.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `note`");
      _db.execSQL("DELETE FROM `folder`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs whether or not the transaction succeeded, moving WAL pages back into
      // the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // An empty list for each of the four DAOs means none of them needs a type converter.
    _typeConvertersMap.put(NoteDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FolderDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NotesListingDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TrashedNoteDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs and, below, no auto-migrations: every schema change has to come
    // through the registered manual migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public NoteDao noteDao() {
    // Fast path without locking once the DAO exists; the same pattern repeats in the three getters
    // below.
    if (_noteDao != null) {
      return _noteDao;
    } else {
      // Checking again under the lock keeps two threads that both saw null from building two
      // NoteDaoImpl instances.
      synchronized(this) {
        if(_noteDao == null) {
          _noteDao = new NoteDaoImpl(this);
        }
        return _noteDao;
      }
    }
  }

  @Override
  public FolderDao folderDao() {
    if (_folderDao != null) {
      return _folderDao;
    } else {
      synchronized(this) {
        if(_folderDao == null) {
          _folderDao = new FolderDaoImpl(this);
        }
        return _folderDao;
      }
    }
  }

  @Override
  public NotesListingDao notesListingDao() {
    if (_notesListingDao != null) {
      return _notesListingDao;
    } else {
      synchronized(this) {
        if(_notesListingDao == null) {
          _notesListingDao = new NotesListingDao_Impl(this);
        }
        return _notesListingDao;
      }
    }
  }

  @Override
  public TrashedNoteDao trashedNoteDao() {
    if (_trashedNoteDao != null) {
      return _trashedNoteDao;
    } else {
      synchronized(this) {
        if(_trashedNoteDao == null) {
          _trashedNoteDao = new TrashedNoteDao_Impl(this);
        }
        return _trashedNoteDao;
      }
    }
  }
}
