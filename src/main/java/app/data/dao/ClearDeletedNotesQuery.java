/*
 * Supplies Room with one reusable compiled statement that removes every note row whose isDeleted
 * flag is 1, whatever its age.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearDeletedNotesQuery extends SharedSQLiteStatement {
  public ClearDeletedNotesQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM note WHERE isDeleted = 1";
  }
}
