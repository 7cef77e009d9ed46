package app.notes.folder

import kotlinx.coroutines.flow.flow

/**
 * Builds the breadcrumb trail for the given [folderId].
 *
 * The repository fills the path starting from the target folder; it is emitted in reverse order.
 */
fun fetchBreadcrumb(
    repository: FolderRepository,
    folderId: Long
) = flow {
    val mutablePath = mutableListOf<String>()
    repository.fetchBreadcrumb(mutablePath, folderId)
    // The repository fills the path from the target upward, so reversing puts the root first.
    val path = ArrayList(mutablePath.asReversed())
    emit(path)
}
