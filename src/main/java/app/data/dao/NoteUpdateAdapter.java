package app.data.dao;

import app.notes.model.NoteEntity;

import c1.k_2;
import c1.q_2;

/**
 * There are nine placeholders: eight SET columns followed by the WHERE key. Index 9 repeats
 * noteId, so the row is matched by its current id.
 */
public final class NoteUpdateAdapter extends k_2 {
    public NoteUpdateAdapter(q_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override // c1.k_2
    public final String b() {
        // OR ABORT makes a constraint failure throw and undo this statement instead of silently
        // skipping the row.
        return "UPDATE OR ABORT `note` SET `noteId` = ?,`noteContent` = ?,`isPinned` = ?,`parentFolderId` = ?,`createdTime` = ?,`updatedTime` = ?,`isDeleted` = ?,`deletedTime` = ? WHERE `noteId` = ?";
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
        statement.t(3, note.isPinned ? 1 : 0);
        statement.t(4, note.parentFolderId);
        statement.t(5, note.createdTime);
        statement.t(6, note.updatedTime);
        statement.t(7, note.isDeleted ? 1 : 0);
        statement.t(8, note.deletedTime);
        // The WHERE key must be the same id as index 1, or a different row would be rewritten.
        statement.t(9, note.noteId);
    }
}
