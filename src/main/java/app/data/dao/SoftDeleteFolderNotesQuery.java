/*
 * SQL that marks every note in a folder as trashed: placeholder 1 is deletedTime and placeholder 2
 * is parentFolderId.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SoftDeleteFolderNotesQuery extends SharedSQLiteStatement {
    public SoftDeleteFolderNotesQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE note SET isDeleted = 1, deletedTime = ? where parentFolderId = ?";
    }
}
