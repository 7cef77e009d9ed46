/*
 * Holds a coroutine context as a left-leaning chain where each node pairs a previous context with
 * one added element. Lookups walk from the newest element toward the oldest, fold visits the
 * oldest first, and equality matches elements by key whatever their order.
 */
package app.coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(
    private val left: CoroutineContext,
    private val element: Element
) : CoroutineContext, Serializable {

    /**
     * Recursing into left before applying operation makes the oldest element go first; toString
     * relies on this, so a chain built from A then B prints as [A, B].
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override operator fun <E : Element> get(key: Key<E>): E? {
        // Walks the chain in a loop instead of recursing and returns the first match from the
        // newest end; the final left is not a CombinedContext and answers the lookup itself.
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * The sum of all element hashes does not depend on order, which fits equals matching elements
     * by key rather than by position.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is CombinedContext) {
            // Each node holds at least two elements, and every further CombinedContext to the left
            // adds one; the sizes must match, or a longer other holding all of these elements
            // would pass the key checks.
            var size = 2
            var cur: CombinedContext = other
            while (true) {
                cur = cur.left as? CombinedContext ?: break
                size++
            }

            var curCtx: CombinedContext = this
            var ctxSize = 2
            while (true) {
                curCtx = curCtx.left as? CombinedContext ?: break
                ctxSize++
            }
            if (size != ctxSize) return false

            curCtx = this
            while (true) {
                val cur = curCtx.element
                val fElement = other[cur.key]
                if (fElement != cur) return false
                val next = curCtx.left
                if (next !is CombinedContext) {
                    // the innermost left is a single element
                    next as Element
                    return other[next.key] == next
                }
                curCtx = next
            }
        }
        return false
    }

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"

    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        // When the key lies deeper, removal recurses; an unchanged left keeps this same instance,
        // and an emptied left collapses to the lone element rather than a one-element chain.
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }
}
