package app.data.dao;

import app.notes.model.NoteEntity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Full-row update adapter for NoteEntity. UPDATE OR ABORT fails the statement on a constraint
 * violation.
 * There are nine placeholders: eight SET columns followed by the WHERE key. Index 9 repeats
 * noteId, so the row is matched by its current id.
 */
public final class NoteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public NoteUpdateAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // Nine placeholders: eight column values, then the key in the WHERE clause.
    // OR ABORT makes a constraint failure throw and undo this statement instead of silently
    // skipping the row.
    return "UPDATE OR ABORT `note` SET `noteId` = ?,`noteContent` = ?,`isPinned` = ?,`parentFolderId` = ?,`createdTime` = ?,`updatedTime` = ?,`isDeleted` = ?,`deletedTime` = ? WHERE `noteId` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object object) {
    final NoteEntity entity = (NoteEntity) object;
    statement.bindLong(1, entity.noteId);
    final String noteContent = entity.noteContent;
    if (noteContent == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, noteContent);
    }
    final int _tmp;
    // Booleans are written as 1 or 0, matching the nonzero-is-true read in the DAO.
    _tmp = entity.isPinned ? 1 : 0;
    statement.bindLong(3, _tmp);
    statement.bindLong(4, entity.parentFolderId);
    statement.bindLong(5, entity.createdTime);
    statement.bindLong(6, entity.updatedTime);
    final int _tmp_1;
    _tmp_1 = entity.isDeleted ? 1 : 0;
    statement.bindLong(7, _tmp_1);
    statement.bindLong(8, entity.deletedTime);
    // Index 9 is the WHERE key; it reuses noteId, so the update cannot change a row's id.
    // The WHERE key must be the same id as index 1, or a different row would be rewritten.
    statement.bindLong(9, entity.noteId);
  }
}
