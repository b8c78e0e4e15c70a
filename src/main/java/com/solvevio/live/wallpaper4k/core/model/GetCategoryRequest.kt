/*
 * Optional paging, search and sort parameters for a category query, which can be turned into a map
 * of request fields.
 */
package com.solvevio.live.wallpaper4k.core.model

import java.util.HashMap

data class GetCategoryRequest(
    val page: Int? = null,
    val limit: Int? = null,
    val keyword: String? = null,
    val sort: String? = null
) {
    /**
     * Only non-null values become entries, so a request built with all defaults gives an empty
     * map.
     */
    fun asFieldMap(): HashMap<String, Any> {
        val body = HashMap<String, Any>()
        page?.let { body["page"] = it }
        limit?.let { body["limit"] = it }
        keyword?.let { body["keyword"] = it }
        sort?.let { body["sort"] = it }
        return body
    }
}
