/*
 * Does two lazy-list jobs chosen by case: case 0 maps an item key to its index, and any other case
 * scrolls to the index passed in.
 */
package ui.lazylist

import kotlinx.coroutines.launch

class LazyListItemLookup(private val of: LazyListScrollNode, private val case: Int) : (Any?) -> Any {
    override fun invoke(key: Any?): Any {
        when (case) {

            0 -> {
                val itemProvider = of.itemProvider()
                val itemCount = itemProvider.itemCount
                // The first match wins, so with keys [a, b, c] the key b gives 1, and an absent
                // key gives -1.
                for (i in 0 until itemCount) {
                    if (itemProvider.keyAt(i) == key) {
                        return i
                    }
                }

                return -1

            }

            else -> {

                val index = key as Int
                val itemProvider = of.itemProvider()
                require(index >= 0 && index < itemProvider.itemCount) {
                    "Can't scroll to index $index, it is out of bounds [0, ${
                        itemProvider.itemCount
                    })"
                }
                // The scroll is launched but not awaited, so true is returned before the scroll
                // ends.
                of.scope().launch { LazyListScrollSuspend(of, index)(this) }

                return true
            }
        }

    }

}
