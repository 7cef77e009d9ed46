package com.fenvevan.notes.common.db;

import androidx.room.RoomDatabase;

import app.data.dao.FolderDao;
import app.data.dao.NoteDao;
import app.data.dao.NotesListingDao;
import app.data.dao.TrashedNoteDao;

/**
 * The notes database, "Notes.db": the note and folder tables, version 2 (NoteMigrations takes a
 * version 1 database there). Room loads its implementation, AppDataBase_Impl, by name.
 */
public abstract class AppDataBase extends RoomDatabase {
    /**
     * The generated implementation creates each DAO lazily and then returns that same instance.
     */
    public abstract NoteDao noteDao();

    public abstract FolderDao folderDao();

    public abstract NotesListingDao notesListingDao();

    public abstract TrashedNoteDao trashedNoteDao();
}
