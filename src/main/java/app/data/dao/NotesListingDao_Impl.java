/*
 * Holds the Room database for the listing DAO, which declares no queries.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

public final class NotesListingDao_Impl implements NotesListingDao {
  public final RoomDatabase __db;

  public NotesListingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
