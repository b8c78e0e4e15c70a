/*
 * Packs four deferred actions into one function object. Each constructor fixes kind and stores its
 * arguments in the shared owner, value and number fields, and invoke casts them back according to
 * kind. Kind 0 returns a new CategoryPagingSource built from the repository's services and DAOs.
 * Kinds 1 and 2 go through runAction and return Unit, and any other kind returns an array of
 * serial descriptors. The casts hold because each kind is set only by the constructor that stored
 * matching types.
 */
package app.wallpaper.data

import timber.log.Timber
import androidx.compose.foundation.pager.PagerState
import app.menu.MenuFetchJob
import app.paging.CategoryPagingSource
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Function object shared by several call sites; [kind] picks the body:
 * 0 builds a category paging source, 1 passes an item to a callback,
 * 2 starts a menu fetch, 3 builds one descriptor per element name.
 */
@OptIn(InternalSerializationApi::class)
class RepositoryFactoryLambda : () -> Any? {
    val kind: Int
    /**
     * Holds the page size for kind 0, the position for kind 1, the count passed to MenuFetchJob
     * for kind 2 and the number of descriptors for kind 3.
     */
    val number: Int
    val owner: Any?
    val value: Any?

    constructor(number: Int, loader: PagerState, scope: CoroutineScope) {
        kind = 2
        this.number = number
        owner = scope
        value = loader
    }

    constructor(number: Int, name: String, descriptor: SerialDescriptor) {
        kind = 3
        this.number = number
        value = name
        owner = descriptor
    }

    constructor(repository: CategoryRepositoryImpl, category: String, size: Int) {
        kind = 0
        owner = repository
        value = category
        number = size
    }

    constructor(callback: (Int, WallpaperModel) -> Unit, position: Int, model: WallpaperModel) {
        kind = 1
        owner = callback
        number = position
        value = model
    }

    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                val this_CategoryRepositoryImpl = owner as CategoryRepositoryImpl
                return CategoryPagingSource(
                    this_CategoryRepositoryImpl.wallpaperService,
                    this_CategoryRepositoryImpl.recentSearchDao,
                    this_CategoryRepositoryImpl.busService,
                    this_CategoryRepositoryImpl.categoryDao,
                    value as String,
                    number,
                    this_CategoryRepositoryImpl.fallbackDatabaseHandler
                )
            }
            1 -> {
                runAction()
                return Unit
            }
            2 -> {
                runAction()
                return Unit
            }
            else -> {
                val count = number
                // Builds one element-free OBJECT descriptor per index below number, named value
                // plus a dot plus that element's name. For example, value "Color" with elements
                // "RED" and "GREEN" and number 2 gives "Color.RED" and "Color.GREEN". A number of
                // 0 gives an empty array.
                return Array<SerialDescriptor>(count) { index ->
                    buildSerialDescriptor(
                        (value as String) + "." + (owner as SerialDescriptor).getElementName(index),
                        StructureKind.OBJECT,
                        *emptyArray<SerialDescriptor>(),
                    )
                }
            }
        }
    }

    /**
     * Kind 1 calls the callback with position and model. Any other kind launches MenuFetchJob in
     * the stored scope and returns without waiting for it.
     */
    fun runAction() {
        when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (owner as (Int, WallpaperModel) -> Unit).invoke(number, value as WallpaperModel)
            }
            else -> {
                Timber.d("")
                (owner as CoroutineScope).launch(block = MenuFetchJob(value as PagerState, number, null))
            }
        }
    }
}
