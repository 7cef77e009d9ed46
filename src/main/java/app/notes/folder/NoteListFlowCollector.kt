package app.notes.folder

import app.config.HtmlTextUtils
import app.config.RateAppPrefs
import app.notes.model.NoteEntity
import app.settings.SortOrder
import app.settings.ViewMode
import kotlinx.coroutines.flow.FlowCollector

class NoteListFlowCollector(private val upstream: FlowCollector<OperationResult<*>>) :
    FlowCollector<List<NoteEntity>> {
    override suspend fun emit(value: List<NoteEntity>) {
        // Each note is prepared before sorting, since sorting reads titleText.
        value.forEach { HtmlTextUtils.prepare(it) }
        var sortedList = value
        val sortOrder = RateAppPrefs.sortOrder
        // Only title ordering is applied here
        if (sortOrder == SortOrder.TITLE) {
            // Grid view sorts titles A to Z; every other view mode sorts them Z to A.
            sortedList = when (RateAppPrefs.viewMode) {
                ViewMode.GRID -> sortedList.sortedBy { it.titleText }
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
