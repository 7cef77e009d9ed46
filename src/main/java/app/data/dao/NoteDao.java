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

    Flow<List<NoteEntity>> observePinnedNotes(long folderId);

    Flow<List<NoteEntity>> observeNotesInFolder(long folderId);

    Flow<List<NoteEntity>> observeTrashedNotes(long folderId);

    Flow<List<NoteEntity>> observeNotesSortedByTitle(long folderId);

    /**
     * Takes a timestamp cutoff rather than a folder id.
     */
    Flow<List<NoteEntity>> observeRecentNotes(long timestamp);

    Flow<List<NoteSearchItem>> searchNotes(String query);

    Object getNoteById(long noteId, Continuation<? super  NoteEntity> continuation);

    Object deleteNote(NoteEntity noteEntity, Continuation<? super Unit> continuation);

    Object updateNote(NoteEntity noteEntity, Continuation<? super Unit> continuation);

    Object softDeleteNotesInFolder(long folderId, long deletedTime, Continuation<? super Unit> continuation);

    Object updateNoteModifiedTime(long noteId, long timestamp, Continuation<? super Unit> continuation);

    /**
     * Holds the default-argument helper for updateNoteModifiedTime.
     */
    final class DefaultImpls {
        // Default-argument helper: the given timestamp is ignored and the current time is used.
        public static Object updateNoteModifiedTimeDefault(NoteDao noteDao, long noteId, long timestamp, Continuation continuation, int mask, Object marker) {
            return noteDao.updateNoteModifiedTime(noteId, System.currentTimeMillis(), continuation);
        }
    }
}
