package app.notes.folder

import kotlinx.coroutines.flow.FlowCollector

/**
 * Looks up the folder with the given [folderId] and emits the ID of its
 * parent folder.
 */
internal class FetchParentFolderIdLambda(
    private val repository: FolderRepository,
    private val folderId: Long,
) {
    suspend operator fun invoke(collector: FlowCollector<Long>) {
        // If the folder is at the top level, this emits whatever parent value is stored for it,
        // not a missing value.
        val parentFolderId = repository.getFolderById(folderId).parentFolderId
        collector.emit(parentFolderId)
    }
}
