/*
 * Supplies a reusable Room statement that deletes trashed notes older than a limit: with current
 * time 1000 and limit 500, a note deleted at 200 is 800 old and is removed.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteExpiredNotesQuery extends SharedSQLiteStatement {
  public DeleteExpiredNotesQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM note WHERE isDeleted = 1 and (? - deletedTime) > ? ";
  }
}
