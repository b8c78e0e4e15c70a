package com.solvevio.live.wallpaper4k.core.services

import com.solvevio.live.wallpaper4k.core.model.WallpaperModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The wallpaper ids an engine follows, each looked up in the service's repository; an id with no
 * stored wallpaper (or none set) emits nothing.
 */
class EngineDataFlow(
    private val wallpaperIds: Flow<Long?>,
    private val service: LiveWallpaperService
) : Flow<WallpaperModel> {
    override suspend fun collect(collector: FlowCollector<WallpaperModel>) {
        wallpaperIds.collect { id ->
            val model = id?.let { service.wallpaperRepository.findWallpaper(it) }
            if (model != null) {
                collector.emit(model)
            }
        }
    }
}
