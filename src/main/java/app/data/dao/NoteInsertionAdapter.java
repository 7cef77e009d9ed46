/*
 * Builds the insert-or-replace SQL for a note and binds a NoteEntity's eight fields to it in
 * column order. Booleans are stored as 1 or 0, and a null noteContent is stored as SQL NULL.
 * NoteDaoImpl.insertNote acquires, binds and runs this statement.
 */
package app.data.dao;

import app.notes.model.NoteEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The binding in bind() must match the eight placeholders in createQuery() by position.
 */
public final class NoteInsertionAdapter extends EntityInsertionAdapter {
    public NoteInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns noteId 0 into NULL so SQLite picks the id. With noteId 7, any
        // existing row 7 is replaced.
        return "INSERT OR REPLACE INTO `note` (`noteId`,`noteContent`,`isPinned`,`parentFolderId`,`createdTime`,`updatedTime`,`isDeleted`,`deletedTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        NoteEntity note = (NoteEntity) obj;
        statement.bindLong(1, note.noteId);
        String str = note.noteContent;
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        // true is stored as 1 and false as 0; readers treat any non-zero value as true.
        statement.bindLong(3, note.isPinned ? 1 : 0);
        statement.bindLong(4, note.parentFolderId);
        statement.bindLong(5, note.createdTime);
        statement.bindLong(6, note.updatedTime);
        statement.bindLong(7, note.isDeleted ? 1 : 0);
        statement.bindLong(8, note.deletedTime);
    }
}
