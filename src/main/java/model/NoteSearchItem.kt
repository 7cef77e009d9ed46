package model

import app.config.HtmlTextUtils
import app.notes.model.NoteEntity

/** A note found by NoteDao.searchNotes, with the name of its folder and the snippet to show. */
data class NoteSearchItem(
    @JvmField val noteId: Long,
    @JvmField val noteContent: String,
    @JvmField val isPinned: Boolean,
    @JvmField val parentFolderId: Long,
    @JvmField val parentFolderName: String?,
    @JvmField val createdTime: Long,
    @JvmField val updatedTime: Long,
    @JvmField val isDeleted: Boolean,
    @JvmField val deletedTime: Long,
) {
    /**
     * Body properties are left out of equals, hashCode, copy and toString, so results differing
     * only in snippets compare equal.
     */
    @JvmField
    var snippetText: String = ""

    /** The note's first line of text, the result's title. */
    @JvmField
    val title: String = toNoteEntity().also { HtmlTextUtils.prepare(it) }.titleText

    @JvmField
    var snippetHtml: String = ""

    /**
     * parentFolderName is not carried into the entity.
     */
    fun toNoteEntity() =
        NoteEntity(noteId, noteContent, isPinned, parentFolderId, createdTime, updatedTime, isDeleted, deletedTime)
}
