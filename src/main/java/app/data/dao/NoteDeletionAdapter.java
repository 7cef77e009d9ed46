package app.data.dao;

import app.notes.model.NoteEntity;

import c1.k_2;
import c1.q_2;

/**
 * Deletes by primary key only, binding the note's noteId to the single placeholder.
 */
public final class NoteDeletionAdapter extends k_2 {
    public NoteDeletionAdapter(q_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override // c1.k_2
    public final String b() {
        return "DELETE FROM `note` WHERE `noteId` = ?";
    }

    @Override
    public final void d(g1.e_2 statement, Object obj) {
        statement.t(1, ((NoteEntity) obj).noteId);
    }
}
