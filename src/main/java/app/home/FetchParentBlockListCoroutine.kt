/*
 * Loads the folder and note sections shown inside a folder and publishes them as one list on
 * parentBlockListLiveData. The flow from the repository is collected by
 * FetchParentBlockListCollector. That collector keeps each section in the model's parentBlockState
 * as it arrives and only publishes once both the "Folders" and "Notes" sections are present.
 * FetchFoldersCoroutine is the launchable block that starts the collection.
 */
package app.home

import app.common.OperationResult
import app.notes.folder.SectionWithItems
import com.fenvevan.notes.R
import com.fenvevan.notes.home.NotesListingViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun NotesListingViewModel.fetchParentBlockListCoroutine(folderId: Long) {
    // A new collector is built for each fetch, but the sections it stores live on the model's
    // parentBlockState.
    folderRepository.parentBlockItems(folderId).collect(
        FetchParentBlockListCollector(
            model = this
        )
    )
}

/**
 * Turns repository results into what the listing shows. A Loading or Error result is forwarded as
 * it is, and each Success is merged into the stored sections.
 */
private class FetchParentBlockListCollector<T>(
    private val model: NotesListingViewModel
) : FlowCollector<OperationResult<T>> {

    override suspend fun emit(result: OperationResult<T>) {
        when (result) {
            is OperationResult.Loading -> {
                model.parentBlockListLiveData.postValue(OperationResult.Loading())
            }
            is OperationResult.Success -> {
                // The data must be a SectionWithItems; any other type makes the cast throw.
                val parentBlockItem = result.data as SectionWithItems
                model.parentBlockState.apply {
                    // The header title picks the slot to fill. The newer section replaces the
                    // earlier one in the same slot, so later emissions recompute against the other
                    // stored section.
                    when (parentBlockItem.header.title) {
                        "Folders" -> {
                            folderParentBlockItem = parentBlockItem
                        }
                        "Notes" -> {
                            noteParentBlockItem = parentBlockItem
                        }
                    }
                    // Nothing is posted until both slots are filled. Each header is then shown
                    // only when the other section has items. For example, with 2 folders and 0
                    // notes, the list holds only the folder section, and its header is hidden.
                    if (folderParentBlockItem != null && noteParentBlockItem != null) {
                        val sectionItems = mutableListOf<SectionWithItems>()
                        //set folder hasChildren flag
                        folderParentBlockItem!!.header.showHeader =
                            noteParentBlockItem!!.items.isNotEmpty()
                        if (folderParentBlockItem!!.items.isNotEmpty()) {
                            sectionItems.add(folderParentBlockItem as SectionWithItems)
                        }
                        //set note hasChildren flag
                        noteParentBlockItem!!.header.showHeader =
                            folderParentBlockItem!!.items.isNotEmpty()
                        if (noteParentBlockItem!!.items.isNotEmpty()) {
                            sectionItems.add(noteParentBlockItem as SectionWithItems)
                        }
                        // When both sections are empty, the list becomes an Error carrying the
                        // no_notes_found string resource.
                        if (sectionItems.isNotEmpty()) {
                            model.parentBlockListLiveData.postValue(OperationResult.Success(
                                sectionItems
                            ))
                        } else {
                            model.parentBlockListLiveData.postValue(
                                OperationResult.Error(R.string.no_notes_found))
                        }
                    }
                }
            }
            is OperationResult.Error -> {
                // Only the message is carried over into a new Error.
                model.parentBlockListLiveData.postValue(OperationResult.Error(
                    result.message
                ))
            }
        }
    }
}

/** The coroutine that the home actions launch for [fetchParentBlockListCoroutine]. */
class FetchFoldersCoroutine(private val model: NotesListingViewModel, private val folderId: Long, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.fetchParentBlockListCoroutine(folderId)
}
