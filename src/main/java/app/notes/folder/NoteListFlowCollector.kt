/*
 * Receives note lists, runs each note through HtmlTextUtils.prepare, reorders by title if AppPrefs
 * asks for it, then forwards one Success wrapping a "Notes" section upstream.
 */
package app.notes.folder

import app.config.HtmlTextUtils
import app.prefs.AppPrefs
import app.common.OperationResult
import app.notes.model.NoteEntity
import constants.SortBy
import constants.SortDirection
import kotlinx.coroutines.flow.FlowCollector

class NoteListFlowCollector(private val upstream: FlowCollector<OperationResult<*>>) :
    FlowCollector<List<NoteEntity>> {
    override suspend fun emit(value: List<NoteEntity>) {
        // Runs before sorting, so any change prepare makes is already in place when titleText is
        // compared.
        value.forEach { HtmlTextUtils.prepare(it) }
        // With any sort order other than TITLE, the list keeps the order it arrived in.
        var sortedList = value
        val sortOrder = AppPrefs.getSortBy()
        // Only title ordering is applied here
        if (sortOrder == SortBy.TITLE) {
            // ASC sorts titles A to Z; every other direction sorts them Z to A.
            sortedList = when (AppPrefs.getSortDirection()) {
                SortDirection.ASC -> sortedList.sortedBy { it.titleText }
                else -> sortedList.sortedByDescending { it.titleText }
            }
        }
        upstream.emit(
            OperationResult.Success(
                SectionWithItems(
                    SectionHeader("Notes"), sortedList
                )
            )
        )
    }
}
