/*
 * Pairs a mime type with a value; either may be null.
 */
package com.solvevio.live.wallpaper4k.core.network.dto

data class Mime(
    val type: String?,
    val value: String?
)
