/*
 * Declares the note persistence contract in Kotlin-suspend form. One-shot operations take a
 * Continuation and return Object. The observe methods return Flows of one folder's notes, one
 * method per sort order, and searchNotes returns a Flow of search items for a query string.
 * trashNote and softDeleteNotesInFolder take an explicit deletion time, while deleteNote and
 * updateNote take a whole entity.
 */
package app.data.dao;

import app.notes.model.NoteEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import model.NoteSearchItem;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface NoteDao {

    Object insertNote(NoteEntity noteEntity, Continuation<? super Long> continuation);

    Object getNotesByFolderId(long folderId, Continuation<? super List<NoteEntity>> continuation);

    Flow<List<NoteEntity>> observeNotesByIdDesc(long folderId);

    Flow<List<NoteEntity>> observeNotesByCreatedAsc(long folderId);

    Flow<List<NoteEntity>> observeNotesByCreatedDesc(long folderId);

    Flow<List<NoteEntity>> observeNotesByUpdatedDesc(long folderId);

    Flow<List<NoteEntity>> observeNotesByUpdatedAsc(long folderId);

    Flow<List<NoteSearchItem>> searchNotes(String query);

    Object getNoteById(long noteId, Continuation<? super  NoteEntity> continuation);

    Object deleteNote(NoteEntity noteEntity, Continuation<? super Unit> continuation);

    Object updateNote(NoteEntity noteEntity, Continuation<? super Unit> continuation);

    Object softDeleteNotesInFolder(long folderId, long deletedTime, Continuation<? super Unit> continuation);

    Object trashNote(long noteId, long deletedTime, Continuation<? super Unit> continuation);

    /**
     * Holds the default-argument helper for trashNote.
     */
    final class DefaultImpls {
        // Default-argument helper: the given timestamp is ignored and the current time is used.
        public static Object trashNoteDefault(NoteDao noteDao, long noteId, long timestamp, Continuation continuation, int mask, Object marker) {
            // mask and marker are not read; the continuation is passed straight through, so this
            // call suspends and completes exactly as trashNote does.
            return noteDao.trashNote(noteId, System.currentTimeMillis(), continuation);
        }
    }
}
