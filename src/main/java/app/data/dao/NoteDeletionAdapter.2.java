package app.data.dao;

import app.notes.model.NoteEntity;

import room.EntityDeletionOrUpdateAdapter;
import room.RoomDatabase;

import sqlite.SupportSQLiteStatement;

/**
 * Deletion adapter for NoteEntity that keys the row on noteId alone.
 */
public final class NoteDeletionAdapter extends EntityDeletionOrUpdateAdapter {
  public NoteDeletionAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `note` WHERE `noteId` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object entity) {
    // The cast assumes only NoteEntity instances are passed; any other type throws
    // ClassCastException.
    statement.bindLong(1, ((NoteEntity) entity).noteId);
  }
}
