package app.data.dao;

import app.notes.model.NoteEntity;

import kotlin.Unit;

import java.util.List;

/**
 * Suspend-style methods take a continuation and return Object, while observeTrashedNotes returns
 * an observable stream. getFolderName has no continuation, so it runs synchronously on the
 * caller's thread.
 */
public interface NoteStore {
    Object deleteAllTrashedNotes(kotlin.coroutines.Continuation<? super Unit> continuation);

    Object deleteNote(NoteEntity note, kotlin.coroutines.Continuation<? super Unit> continuation);

    Object deleteNotesByIds(List<Long> list, kotlin.coroutines.Continuation<? super Unit> continuation);

    kotlinx.coroutines.flow.Flow<List<NoteEntity>> observeTrashedNotes();

    Object getNoteById(long noteId, kotlin.coroutines.Continuation<? super NoteEntity> continuation);

    String getFolderName(long folderId);

    /**
     * Deletes the trashed notes whose deletedTime lies more than maxAge before currentTime.
     */
    Object deleteExpiredNotes(long currentTime, long maxAge, kotlin.coroutines.Continuation<? super Unit> continuation);

    Object recoverNotesToFolder(List<Long> noteIds, long folderId, kotlin.coroutines.Continuation<? super Unit> continuation);

    Object updateNote(NoteEntity note, kotlin.coroutines.Continuation<? super Unit> continuation);
}
