/*
 * Reports one scroll measurement of the list state as a Float, chosen by case.
 */
package ui.lazylist

class LazyListMetrics constructor(
    private val of: LazyListScrollNode,
    private val case: Int

) : () -> Float {
    override fun invoke(): Float {

        return when (case) {

            // Viewport size minus padding, so a viewport of 1000 with padding of 80 gives 920f.
            0 -> {

                (of.state.viewportSize() - of.state.paddingSize()).toFloat()
            }

            1 -> {
                of.state.scrollOffset()

            }

            else -> {
                of.state.maxScrollOffset()

            }

        }

    }

}
