/*
 * Yields a value from items chosen by kind: a count for kinds 0 to 2, and items itself otherwise.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ListSizeProvider(
    val items: List<*>,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    val size: Int
        get() = when (kind) {
            0 -> items.size
            // This needs a third element that is an Int.
            1 -> items[2] as Int
            else -> items.size
        }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> size
            1 -> size
            2 -> size
            else -> items
        }
    }
}
