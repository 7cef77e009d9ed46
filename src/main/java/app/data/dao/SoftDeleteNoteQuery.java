/*
 * SQL that marks one note as trashed: placeholder 1 is deletedTime and placeholder 2 is noteId.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SoftDeleteNoteQuery extends SharedSQLiteStatement {
    public SoftDeleteNoteQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE note SET isDeleted = 1, deletedTime = ?  where noteId = ?";
    }
}
