/*
 * Keeps a use count and a lazily created FIFO task queue on top of a coroutine dispatcher. Callers
 * pair incrementUse with decrementUse, and a decrement that leaves the count at zero or below runs
 * onShutdown if shutdownRequested is set.
 */
package app.eventloop

import java.util.ArrayDeque as ArrayQueue
import java.util.concurrent.RunnableFuture as Task
import kotlinx.coroutines.CoroutineDispatcher as EventLoopBase

abstract class TaskLoop : EventLoopBase() {

    var useCount = 0L
    var shutdownRequested = false

    open fun onShutdown() {
    }

    var taskQueue: ArrayQueue<Task<*>>? = null

    fun enqueueTask(task: Task<*>) {
        val taskQueue = taskQueue ?: ArrayQueue<Task<*>>().also { this.taskQueue = it }
        taskQueue.offer(task)
    }

    fun runNextTask(): Boolean {
        val task = taskQueue?.poll() ?: return false
        task.run()
        return true
    }

    fun decrementUse(unconfined: Boolean) {
        useCount -= useDelta(unconfined)
        if (useCount > 0) return
        if (shutdownRequested) onShutdown()
    }

    // Unconfined uses are counted in the upper 32 bits of the use count
    fun useDelta(unconfined: Boolean): Long {
        // For example, one unconfined use plus two plain uses gives 4294967296 + 2 = 4294967298.
        return if (unconfined) 4294967296L else 1L
    }

    fun incrementUse(unconfined: Boolean) {
        useCount += useDelta(unconfined)
        if (!unconfined) {
            shutdownRequested = true
        }
    }

    fun isActive(): Boolean {
        // This is true only while at least one unconfined use is counted, because plain uses alone
        // stay below 4294967296.
        return useCount >= useDelta(true)
    }
}
