/*
 * Stores a coroutine context as a chain in which each node pairs one element with the context
 * before it, ending in a lone Element. get walks from the newest node to the oldest and returns
 * the first element with a matching key. fold visits elements oldest first, and plus hands the
 * work to ContextFolder.PLUS, which rebuilds the chain one element at a time. minusKey, equals and
 * depth all rely on this chain shape.
 */
package coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(val element: Element, val parent: CoroutineContext) : CoroutineContext, Serializable {

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R = operation(parent.fold(initial, operation), element)

    override operator fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            val element = cur.element[key]
            if (element != null) return element
            val next = cur.parent
            if (next is CombinedContext) cur = next else return next[key]
        }
    }

    // Number of elements in this chain
    fun depth(): Int {
        var cur = this
        // The count starts at 2 because the last node's parent is a lone Element;
        // CombinedContext(a, CombinedContext(b, c)) takes one step and returns 3.
        var size = 2
        while (true) {
            cur = cur.parent as? CombinedContext ?: return size
            size++
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this
        else context.fold<Any?>(this, ContextFolder.PLUS) as CoroutineContext

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The depths are compared first so that, once every element of this chain is found in
        // other, other cannot also hold extra elements.
        return if (other is CombinedContext && other.depth() == depth()) {
            var cur = this
            var next: CoroutineContext
            while (true) {
                val element = cur.element
                if (other[element.key] != element) return false
                next = cur.parent
                if (next is CombinedContext) cur = next else break
            }
            val last = next as Element
            other[last.key] == last
        } else false
    }

    override fun hashCode(): Int = parent.hashCode() + element.hashCode()

    override fun toString(): String = "[" + (fold<Any?>("", ContextFolder.TO_STRING) as String) + "]"

    override fun minusKey(key: Key<*>): CoroutineContext {
        val cur = element[key]
        if (cur != null) return parent
        val next = parent.minusKey(key)
        return when {
            next === parent -> this
            next === EmptyCoroutineContext -> element
            else -> CombinedContext(element, next)
        }
    }
}
