package app.data.dao;

import c1.RoomDatabase;
import c1.k_2;

import g1.SupportSQLiteStatement;

import app.notes.model.FolderEntity;

public final class FolderDeletionAdapter extends k_2 {
  public FolderDeletionAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String b() {
    return "DELETE FROM `folder` WHERE `folderId` = ?";
  }

  @Override
  public final void d(SupportSQLiteStatement statement, Object entity) {
    final FolderEntity typedEntity = (FolderEntity) entity;
    // Only the id matters; the other fields of the entity are ignored.
    statement.bindLong(1, typedEntity.folderId);
  }
}
