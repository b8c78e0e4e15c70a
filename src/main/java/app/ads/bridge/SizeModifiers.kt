package app.ads.bridge

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.compose.invokeComposable

object SizeModifiers {
    /** One bottom-bar item, in compiled form: its icon with a badge when [count] is above 0, and its label. */
    @JvmStatic
    fun navigationBarItem(
        scope: RowScope, modifier: Modifier?, label: Int, icon: Int, count: Int, selected: Boolean, onClick: (() -> Unit)?,
        composer: Composer?, changed: Int, defaults: Int,
    ) {
        // composer must be non-null; a null one throws NullPointerException before anything is
        // drawn.
        invokeComposable(composer!!) {
            with(scope) {
                NavigationBarItem(
                    selected = selected,
                    onClick = onClick ?: {},
                    icon = {
                        BadgedBox(badge = { if (count > 0) Badge { Text(count.toString()) } }) {
                            // Color.Unspecified keeps the icon's own colours rather than tinting
                            // it with the bar's item colour.
                            Icon(painterResource(icon), null, tint = Color.Unspecified)
                        }
                    },
                    modifier = modifier ?: Modifier,
                    label = { Text(stringResource(label)) },
                )
            }
        }
    }

    /** rememberCoroutineScope's remembered holder: a scope in [context], kept in the composer's slot. */
    @JvmStatic
    fun createScopeHolder(context: kotlin.coroutines.CoroutineContext, composer: Composer): runtime.ProvidedValues {
        // The new Job is a child of any Job already in context, so cancelling that parent cancels
        // this scope too; with no Job in context it has no parent.
        val job = kotlinx.coroutines.Job(context[kotlinx.coroutines.Job])
        val holder = runtime.ProvidedValues(kotlinx.coroutines.CoroutineScope(context + job))
        // Storing the holder in the composer's slot lets later recompositions get the same scope
        // back instead of making a new one.
        composer.updateRememberedValue(holder)
        return holder
    }
}
