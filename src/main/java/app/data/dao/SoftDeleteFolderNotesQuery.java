package app.data.dao;

import c1.q_2;
import c1.u;

/**
 * This soft-deletes all notes in one folder. Callers bind deletedTime first and then
 * parentFolderId.
 */
public final class SoftDeleteFolderNotesQuery extends u {
    public SoftDeleteFolderNotesQuery(q_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override // c1.u
    public final String b() {
        return "UPDATE note SET isDeleted = 1, deletedTime = ? where parentFolderId = ?";
    }
}
