/*
 * Gives Room's delete-or-update adapter a DELETE keyed on folderId, binding only that field of the
 * FolderEntity, so deleteFolder removes a row by id whatever the entity's other values are.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.notes.model.FolderEntity;

public final class FolderDeletionAdapter extends EntityDeletionOrUpdateAdapter {
  public FolderDeletionAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `folder` WHERE `folderId` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    final FolderEntity typedEntity = (FolderEntity) entity;
    statement.bindLong(1, typedEntity.folderId);
  }
}
