/*
 * Transforms each value a flow emits according to a kind number fixed at construction, then
 * forwards the result downstream. Each kind casts the value to the type it expects, so a value of
 * another type throws ClassCastException. Some kinds only filter, while others map paging data,
 * entities or languages.
 */
package app.coroutine.wrapper

import timber.log.Timber
import androidx.paging.PagingData
import androidx.paging.map
import app.config.RemoteConfig
import app.ui2.AppLanguage
import app.ui2.Language
import app.ui2.LanguageUtils
import app.wallpaper.data.CategoryEntityMapper
import app.wallpaper.data.WallpaperEntityMapperB
import app.wallpaper.data.WallpaperEntityMapperC
import app.wallpaper.data.WallpaperEntityMapperD
import com.solvevio.live.wallpaper4k.core.database.model.CategoryEntity
import com.solvevio.live.wallpaper4k.core.database.model.RecentSearchEntity
import com.solvevio.live.wallpaper4k.core.database.model.WallpaperRemoteKey
import com.solvevio.live.wallpaper4k.core.model.RecentSearchModel
import com.solvevio.live.wallpaper4k.core.model.asModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Message for the error raised when a closed or empty state reaches kind 0.
 */
internal const val BUG_MESSAGE =
    "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"

/**
 * Collector that applies the transformation selected by [kind] to each value
 * before passing it on to [downstream].
 */
class MappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Only a success passes a value on, and a failure rethrows its stored exception.
                val data = when (val state = value as StoreState) {
                    is StoreFailure -> throw state.exception
                    is StoreSuccess -> state.value
                    is StoreClosed, is StoreEmpty -> error(BUG_MESSAGE)
                }
                downstream.emit(data)
            }
            // Kinds 1 and 2 both keep only true values.
            1 -> if (value as Boolean) downstream.emit(value)
            2 -> if (value as Boolean) downstream.emit(value)
            3 -> if ((value as RemoteConfig).isFetched) downstream.emit(value)
            4 -> downstream.emit((value as PagingData<Any>).map(CategoryEntityMapper(2, null) as suspend (Any) -> Any))
            5 -> {
                // A null entity, or a null model, emits nothing.
                val model = (value as CategoryEntity?)?.asModel()
                if (model != null) downstream.emit(model)
            }
            6 -> downstream.emit(
                (value as List<RecentSearchEntity>).map { entity ->
                    RecentSearchModel(entity.searchPhrase, entity.totalResult, entity.updated, entity.type)
                }
            )
            7 -> downstream.emit((value as PagingData<Any>).map(WallpaperEntityMapperB(2, null) as suspend (Any) -> Any))
            8 -> downstream.emit((value as PagingData<Any>).map(WallpaperEntityMapperC(2, null) as suspend (Any) -> Any))
            9 -> {
                val key = value as WallpaperRemoteKey?
                Timber.d("$key")
                // A null key emits 0 in place of its total.
                downstream.emit(key?.total ?: 0)
            }
            10 -> downstream.emit((value as PagingData<Any>).map(WallpaperEntityMapperD(2, null) as suspend (Any) -> Any))
            11 -> {
                // The selected language comes first, followed by all the others.
                val language = (value as AppLanguage?)?.let(LanguageUtils::findLanguage) ?: Language.ENGLISH
                // Removing the chosen language keeps it from appearing twice: with English, French
                // and German and French chosen, the result is French, English, German.
                val others = LanguageUtils.languages - language
                downstream.emit(
                    buildList {
                        add(language)
                        addAll(others)
                    }
                )
            }
            // Unlike kind 11, a null value or result is forwarded as null with no fallback.
            12 -> downstream.emit((value as AppLanguage?)?.let(LanguageUtils::findLanguage))
            else -> if (value != null) downstream.emit(value)
        }
    }
}
