/*
 * Draws one row of the recent-search list and wires up its two actions. Both click handlers are
 * remembered against their inputs. A recomposition with the same item, field state and action
 * reuses them, and a change of any of those inputs builds a new handler.
 */
package app.search.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.UiCallbackAction
import app.ui.support.DeferredActionLambda
import com.solvevio.live.wallpaper4k.R
import com.solvevio.live.wallpaper4k.core.model.RecentSearchModel

/**
 * One recent search: a tap puts its phrase in the search field and searches it ([searchAction]
 * holds the search), the close button removes it through [onRemove].
 */
@Composable
internal fun SearchHintRow(
    item: RecentSearchModel,
    textFieldState: TextFieldState,
    searchAction: State<*>,
    onRemove: (RecentSearchModel) -> Unit,
) {
    // DeferredActionLambda of kind 10 carries the field state, the search action and the item; the
    // row's clickable invokes it.
    val onClick = remember(textFieldState, item, searchAction) { DeferredActionLambda(10, textFieldState, searchAction, item) }
    // Keyed on onRemove and item, so the close button always removes the item this row currently
    // shows.
    val onRemoveClick = remember(onRemove, item) { UiCallbackAction(onRemove, 7, item) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(start = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the phrase the width the close button leaves, so the button keeps its
        // place at the end of the row.
        Text(item.searchPhrase, modifier = Modifier.weight(1f), color = Color(0xFFF9F9F9))
        IconButton(onClick = onRemoveClick) {
            // The phrase is passed as an argument of the string resource, so screen readers say
            // which search the button removes.
            Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.remove_recent_search, item.searchPhrase), tint = Color(0xFFB3B3C4))
        }
    }
}
