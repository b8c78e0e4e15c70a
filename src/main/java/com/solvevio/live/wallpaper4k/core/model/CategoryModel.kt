/*
 * Holds one wallpaper category as an immutable value: its name, thumbnail URL, wallpaper count,
 * update time and id, plus two timestamps that default to 0. A derived key joins the id, name and
 * thumbnail URL. The companion object supplies an empty placeholder and a fixed list of eight
 * sample categories.
 */
package com.solvevio.live.wallpaper4k.core.model

data class CategoryModel(
    val name: String,
    val thumbUrl: String,
    val totalWallpaper: Int,
    val updated: Long,
    val id: Long,
    val lastModifiedTime: Long = 0,
    val createdTime: Long = 0
) {

    /**
     * Recomputed on every read by joining id, name and thumbUrl with hyphens. For example, the
     * Konosuba sample gives "10-Konosuba-" followed by its URL. Two categories with the same id
     * but a different name or thumbnail therefore get different keys.
     */
    val key: String
        get() = "$id-$name-$thumbUrl"


    companion object {
        /**
         * Placeholder with empty strings and every number at 0, including the defaulted
         * lastModifiedTime and createdTime. As a data class value, it equals any other instance
         * built from the same values.
         */
        val default =
            CategoryModel(
                name = "",
                thumbUrl = "",
                totalWallpaper = 0,
                updated = 0L,
                id = 0L
            )

        /**
         * Arguments are positional in constructor order (name, thumbUrl, totalWallpaper, updated,
         * id). In the first entry, the first 9 is the wallpaper count and the second 9 is the id.
         * lastModifiedTime and createdTime stay 0 in every entry.
         */
        val sampleData = listOf(
            CategoryModel(
                "Zombie Land Saga",
                "https://cdn.example/upload/category/1703955671_Zombie%20Land%20Saga.png",
                9,
                1730725681795,
                9
            ),
            CategoryModel(
                "Konosuba",
                "https://cdn.example/upload/category/1703955651_Konosuba.png",
                13,
                1730725681795,
                10
            ),
            CategoryModel(
                "Bleach",
                "https://cdn.example/upload/category/1703955629_Bleach-tinified.png",
                35,
                1730725681795,
                11
            ),
            CategoryModel(
                "Dr. Stone",
                "https://cdn.example/upload/category/1703955594_Dr.%20Stone.png",
                7,
                1730725681795,
                12
            ),
            CategoryModel(
                "Overlord",
                "https://cdn.example/upload/category/1703955580_Overlord.png",
                23,
                1730725681795,
                13
            ),
            CategoryModel(
                "Tower Of God",
                "https://cdn.example/upload/category/1703955553_Tower%20Of%20God.png",
                4,
                1730725681795,
                14
            ),
            CategoryModel(
                "Akame ga Kill!",
                "https://cdn.example/upload/category/1703955521_Akame%20ga%20Kill!-tinified.png",
                9,
                1730725681795,
                15
            ),
            CategoryModel(
                "Your Lie In April",
                "https://cdn.example/upload/category/1703955488_Your%20Lie%20In%20April.png",
                33,
                1730725681795,
                16
            )
        )
    }
}
