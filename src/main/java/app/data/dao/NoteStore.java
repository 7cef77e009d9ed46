package app.data.dao;

import app.notes.model.NoteEntity;

import f8.k_2;

import java.util.List;

/**
 * Suspend-style methods take a continuation and return Object, while getAllNotes returns an
 * observable stream. getNoteContent has no continuation, so it runs synchronously on the caller's
 * thread.
 */
public interface NoteStore {
    Object deleteAllNotes(h8.d_2<? super k_2> continuation);

    Object deleteNote(NoteEntity note, h8.d_2<? super k_2> continuation);

    Object deleteNotesByIds(List<Long> list, h8.d_2<? super k_2> continuation);

    a9.d_2<List<NoteEntity>> getAllNotes();

    Object getNoteById(long noteId, h8.d_2<? super NoteEntity> continuation);

    String getNoteContent(long noteId);

    /**
     * The first and second parameters are both longs with no names in the signature, so callers
     * must keep the same argument order as the implementation.
     */
    Object softDeleteNoteAt(long first, long second, h8.d_2<? super k_2> continuation);

    Object softDeleteNotes(List<Long> list, long time, h8.d_2<? super k_2> continuation);

    Object updateNote(NoteEntity note, h8.d_2<? super k_2> continuation);
}
