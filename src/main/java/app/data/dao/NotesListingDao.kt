package app.data.dao

/** The DAO that the notes listing is given: the note queries of [NoteDao]. */
interface NotesListingDao
