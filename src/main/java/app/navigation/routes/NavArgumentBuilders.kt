/*
 * Holds one argument-configuring lambda per route argument, each applied inside a navArgument
 * block to set its NavType. Only PREVIEW_KEYWORD also sets a default, an empty string, so that
 * argument may be left out.
 */
package app.navigation.routes

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/** The type (and, where a path segment may be empty, the default) of each route argument. */
object NavArgumentBuilders {
    @JvmField
    val CATEGORY_DETAIL_CATEGORY_ID: NavArgumentBuilder.() -> Unit = { type = NavType.LongType }

    @JvmField
    val PREVIEW_WALLPAPER_ID: NavArgumentBuilder.() -> Unit = { type = NavType.LongType }

    @JvmField
    val PREVIEW_MENU: NavArgumentBuilder.() -> Unit = { type = NavType.StringType }

    @JvmField
    val PREVIEW_INITIAL_PAGE: NavArgumentBuilder.() -> Unit = { type = NavType.IntType }

    @JvmField
    val PREVIEW_TYPE: NavArgumentBuilder.() -> Unit = { type = NavType.StringType }

    @JvmField
    val PREVIEW_CATEGORY_ID: NavArgumentBuilder.() -> Unit = { type = NavType.LongType }

    @JvmField
    val PREVIEW_KEYWORD: NavArgumentBuilder.() -> Unit = {
        type = NavType.StringType
        defaultValue = ""
    }
}
