/*
 * A stored entity's common shape: an id plus creation and modification times.
 */
package com.solvevio.live.wallpaper4k.core.database.model

interface BaseEntity {
    val id: Long
    val lastModifiedTime: Long
    val createdTime: Long
}
