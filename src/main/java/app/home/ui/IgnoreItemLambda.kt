/*
 * Provides a click handler for preview arguments that ignores its input.
 */
package app.home.ui

import app.navigation.routes.PreviewArgs

object IgnoreItemLambda : (PreviewArgs) -> Unit {
    override fun invoke(p1: PreviewArgs) {
        // no-op
    }
}
