package app.data.dao;

import app.notes.model.NoteEntity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Deletion adapter for NoteEntity that keys the row on noteId alone.
 * Deletes by primary key only, binding the note's noteId to the single placeholder.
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
