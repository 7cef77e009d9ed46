package app.data.dao;

/**
 * The trash DAO ("Recently deleted"), as the database hands it out: the note store of the
 * notes with isDeleted = 1.
 */
public interface TrashedNoteDao extends NoteStore {
}
