/*
 * Provides a category-navigation callback that does nothing, for use as a default.
 */
package app.home.ui

import app.navigation.routes.CategoryDetailArgs

object UnitConsumer : (CategoryDetailArgs) -> Unit {
    override fun invoke(p1: CategoryDetailArgs) {
        // no-op
    }
}
