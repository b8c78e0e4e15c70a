/*
 * Declares an empty final class with no fields or methods.
 */
package com.solvevio.live.wallpaper4k.core.network.di;

public final class HiltWrapper_RetrofitModule {
}
