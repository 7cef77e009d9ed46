/*
 * Gives Room's insertion adapter the insert for folder rows and binds a FolderEntity's five fields
 * into it in column order, with folderName bound as NULL when absent.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.notes.model.FolderEntity;

public final class FolderInsertionAdapter extends EntityInsertionAdapter {
  public FolderInsertionAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // nullif(?, 0) stores NULL in the key column when folderId is 0, while a nonzero id combined
    // with OR REPLACE replaces any row already holding that id.
    return "INSERT OR REPLACE INTO `folder` (`folderId`,`folderName`,`parentFolderId`,`createdTime`,`updatedTime`) VALUES (nullif(?, 0),?,?,?,?)";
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
  }
}
