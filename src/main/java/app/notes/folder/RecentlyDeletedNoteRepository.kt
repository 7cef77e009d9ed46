package app.notes.folder

import app.data.dao.TrashedNoteDao

/** The notes in the trash ("Recently deleted"): the operations in this package work through it. */
class RecentlyDeletedNoteRepository(val noteStore: TrashedNoteDao)
