/*
 * Gives Room's delete-or-update adapter an UPDATE that rewrites every column of one folder row,
 * binding a FolderEntity's fields into the SET list and its folderId again into the WHERE clause.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.notes.model.FolderEntity;

public final class FolderUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public FolderUpdateAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // OR ABORT makes a constraint violation abort this statement and throw, which rolls back the
    // transaction updateFolder opened around it.
    return "UPDATE OR ABORT `folder` SET `folderId` = ?,`folderName` = ?,`parentFolderId` = ?,`createdTime` = ?,`updatedTime` = ? WHERE `folderId` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    final FolderEntity typedEntity = (FolderEntity) entity;
    statement.bindLong(1, typedEntity.folderId);
    if (typedEntity.folderName == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, typedEntity.folderName);
    }
    statement.bindLong(3, typedEntity.parentFolderId);
    statement.bindLong(4, typedEntity.createdTime);
    statement.bindLong(5, typedEntity.updatedTime);
    // The same folderId fills the SET and the WHERE, so the key never changes: entity 7 rewrites
    // the name, parent and times of row 7 only.
    statement.bindLong(6, typedEntity.folderId);
  }
}
