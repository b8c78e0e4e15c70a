/*
 * Page-content lambda for a pager. For each page index it reads that entry of pages. A CardData
 * entry renders as a CardItem with the shared pageContent value, and any other entry renders as a
 * fallback composable. The two branches pass different integer keys to W before rendering and
 * share the closing r(false) call. pageIndex must lie within pages, or the list lookup throws.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import G.j0_2
import K.PagerScope
import cards.CardData
import cards.CardItemType

class PagerPageContent(private val pages: List<CardItemType>, private val pageContent: MutableState<Any?>) :
    kotlin.jvm.internal.Lambda<Unit>(4), (PagerScope, Int, Composer, Int) -> Unit {

    override fun invoke(pagerScope: PagerScope, pageIndex: Int, composer: Composer, changed: Int) {
        val pageData = pages[pageIndex]
        val composerImpl: Composer
        if (pageData is CardData) {
            composerImpl = composer as Composer
            composerImpl.W(-1542478411)
            CardItem(pageData, pageContent.value as j0_2, composerImpl, 0)
        } else {
            composerImpl = composer as Composer
            composerImpl.W(-1542478300)
            d7.g5_2.p(null, composerImpl, 0, 1)
        }
        composerImpl.r(false)
    }
}
