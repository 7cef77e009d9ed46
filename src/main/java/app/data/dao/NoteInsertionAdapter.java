package app.data.dao;

import app.notes.model.NoteEntity;

import c1.k_2;
import c1.q_2;

/**
 * The binding in d() must match the eight placeholders in b() by position.
 */
public final class NoteInsertionAdapter extends k_2 {
    public NoteInsertionAdapter(q_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override // c1.k_2
    public final String b() {
        // nullif(?, 0) makes noteId 0 mean "let SQLite pick an id". OR REPLACE overwrites the
        // whole row on an id clash.
        return "INSERT OR REPLACE INTO `note` (`noteId`,`noteContent`,`isPinned`,`parentFolderId`,`createdTime`,`updatedTime`,`isDeleted`,`deletedTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(g1.e_2 statement, Object obj) {
        NoteEntity note = (NoteEntity) obj;
        statement.t(1, note.noteId);
        String str = note.noteContent;
        if (str == null) {
            statement.M(2);
        } else {
            statement.s(2, str);
        }
        // Booleans are stored as 1/0 and read back as non-zero = true.
        statement.t(3, note.isPinned ? 1 : 0);
        statement.t(4, note.parentFolderId);
        statement.t(5, note.createdTime);
        statement.t(6, note.updatedTime);
        statement.t(7, note.isDeleted ? 1 : 0);
        statement.t(8, note.deletedTime);
    }
}
