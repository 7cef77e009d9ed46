package app.data.dao;

/** The DAO that the notes listing is given; it has no queries of its own. */
public interface NotesListingDao {
}
