/*
 * Optional paging, search, menu, category, filter and sort parameters for a wallpaper query, which
 * can be turned into a map of request fields.
 */
package com.solvevio.live.wallpaper4k.core.model

import java.util.HashMap

data class GetWallpaperRequest(
    val page: Int? = null,
    val limit: Int? = null,
    val keyword: String? = null,
    val menu: String? = null,
    val categoryId: Long? = null,
    val filter: String? = null,
    val sort: String? = null
) {
    /**
     * Null properties are left out. For example, GetWallpaperRequest(page = 1, categoryId = 11L)
     * gives the entries page=1 and categoryId=11, with categoryId kept as a Long.
     */
    fun asFieldMap(): HashMap<String, Any> {
        val body = HashMap<String, Any>()
        page?.let { body["page"] = it }
        limit?.let { body["limit"] = it }
        keyword?.let { body["keyword"] = it }
        menu?.let { body["menu"] = it }
        categoryId?.let { body["categoryId"] = it }
        filter?.let { body["filter"] = it }
        sort?.let { body["sort"] = it }
        return body
    }
}
