package app.notes.model

/** A folder and its sub-folders, as FolderRepository.makeFolderTree builds them. */
class FolderNode<T>(val value: T) {
    /**
     * Starts empty, so a folder with no sub-folders has an empty list, never null.
     */
    val children: MutableList<FolderNode<T>> = mutableListOf()
}
