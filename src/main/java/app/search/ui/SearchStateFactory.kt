/*
 * Singleton function objects, each building a fresh MutableState on every call: true, false, or
 * the first entry of searchModes, which throws if that list is empty.
 */
package app.search.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.solvevio.live.wallpaper4k.core.model.SearchMode
import com.solvevio.live.wallpaper4k.core.model.searchModes

object TrueStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}

object SearchModeStateFactory : () -> MutableState<SearchMode> {
    override fun invoke(): MutableState<SearchMode> = mutableStateOf(searchModes.first())
}

object FalseStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
