package app.data.dao;

import c1.q_2;
import c1.u;

/**
 * This is a soft delete: the row stays and is flagged. Callers bind deletedTime first and then
 * noteId.
 */
public final class SoftDeleteNoteQuery extends u {
    public SoftDeleteNoteQuery(q_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override // c1.u
    public final String b() {
        return "UPDATE note SET isDeleted = 1, deletedTime = ?  where noteId = ?";
    }
}
