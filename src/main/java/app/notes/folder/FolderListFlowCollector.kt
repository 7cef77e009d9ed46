/*
 * Adapts a folder-list flow to the upstream result stream: each received list is wrapped,
 * unchanged, in one Success holding a "Folders" section.
 */
package app.notes.folder

import app.folder.model.FolderItem
import app.common.OperationResult
import kotlinx.coroutines.flow.FlowCollector

class FolderListFlowCollector(private val upstream: FlowCollector<OperationResult<*>>) :
    FlowCollector<List<FolderItem>> {
    override suspend fun emit(value: List<FolderItem>) {
        upstream.emit(
            OperationResult.Success(
                SectionWithItems(
                    SectionHeader("Folders"), value
                )
            )
        )
    }
}
