package unnamed

import G.j0_2
import K.PagerScope
import b0.n0_2
import b0.o_2
import b0.s_2
import cards.CardData
import cards.CardItemType

class PagerPageContent(private val pages: List<CardItemType>, private val pageContent: n0_2) :
    kotlin.jvm.internal.Lambda<Unit>(4), (PagerScope, Int, o_2, Int) -> Unit {

    override fun invoke(pagerScope: PagerScope, pageIndex: Int, composer: o_2, changed: Int) {
        // pageIndex must lie within pages, or this throws.
        val pageData = pages[pageIndex]
        val composerImpl: s_2
        if (pageData is CardData) {
            composerImpl = composer as s_2
            // Each branch passes its own distinct key. Both paths finish with the same r(false)
            // call.
            composerImpl.W(-1542478411)
            // pageContent must currently hold a j0_2.
            CardItem(pageData, pageContent.value as j0_2, composerImpl, 0)
        } else {
            composerImpl = composer as s_2
            composerImpl.W(-1542478300)
            d7.g5_2.p(null, composerImpl, 0, 1)
        }
        composerImpl.r(false)
    }
}
