@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation.routes

/**
 * PreviewArgs with its defaults, for Kotlin callers that name its arguments: menu "default",
 * category 0 and no keyword, as the class's defaults constructor gives them.
 */
@kotlin.internal.LowPriorityInOverloadResolution
fun PreviewArgs(
    wallpaperId: Long,
    menu: String = "default",
    initialPage: Int,
    type: String?,
    categoryId: Long = 0L,
    keyword: String = "",
): PreviewArgs = PreviewArgs(wallpaperId, menu, initialPage, type, categoryId, keyword, 0)
