package app.notes.folder

import app.common.OperationResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/** Sends the "Folders" section results into the channel of ParentBlockItemFlowLambda. */
class FolderResultSender(private val producer: SendChannel<OperationResult<SectionWithItems>>) :
    FlowCollector<OperationResult<*>> {
    /**
     * The cast is unchecked, so no type check happens when a value is sent.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: OperationResult<*>) = producer.send(value as OperationResult<SectionWithItems>)
}

/** Sends the "Notes" section results into the channel of ParentBlockItemFlowLambda. */
class NoteResultSender(private val producer: SendChannel<OperationResult<SectionWithItems>>) :
    FlowCollector<OperationResult<*>> {
    /**
     * send suspends while the channel is full, holding back the upstream flow.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: OperationResult<*>) = producer.send(value as OperationResult<SectionWithItems>)
}
