package app.data.dao;

import app.notes.model.NoteEntity;

import kotlin.Unit;

import java.util.List;

/**
 * Suspend-style methods take a continuation and return Object, while getAllNotes returns an
 * observable stream. getNoteContent has no continuation, so it runs synchronously on the caller's
 * thread.
 */
public interface NoteStore {
    Object deleteAllNotes(kotlin.coroutines.Continuation<? super Unit> continuation);

    Object deleteNote(NoteEntity note, kotlin.coroutines.Continuation<? super Unit> continuation);

    Object deleteNotesByIds(List<Long> list, kotlin.coroutines.Continuation<? super Unit> continuation);

    kotlinx.coroutines.flow.Flow<List<NoteEntity>> getAllNotes();

    Object getNoteById(long noteId, kotlin.coroutines.Continuation<? super NoteEntity> continuation);

    String getNoteContent(long noteId);

    /**
     * The first and second parameters are both longs with no names in the signature, so callers
     * must keep the same argument order as the implementation.
     */
    Object softDeleteNoteAt(long first, long second, kotlin.coroutines.Continuation<? super Unit> continuation);

    Object softDeleteNotes(List<Long> list, long time, kotlin.coroutines.Continuation<? super Unit> continuation);

    Object updateNote(NoteEntity note, kotlin.coroutines.Continuation<? super Unit> continuation);
}
