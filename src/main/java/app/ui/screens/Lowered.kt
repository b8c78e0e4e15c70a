@file:OptIn(InternalComposeApi::class)

package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.compose.ui.unit.dp
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

// The members this package's lowered code calls under their compiled names.

/** skipping */
internal fun Composer.A(): Boolean = skipping

/** skipToGroupEnd */
internal fun Composer.P() = skipToGroupEnd()

/** changed(Object) */
internal fun Composer.g(value: Any?): Boolean = changed(value)

/** changed(Int) */
internal fun Composer.e(value: Int): Boolean = changed(value)

/** rememberedValue */
internal fun Composer.K(): Any? = rememberedValue()

/** updateRememberedValue */
internal fun Composer.f0(value: Any?) = updateRememberedValue(value)

/** consume */
internal fun <T> Composer.l(local: CompositionLocal<T>): T = consume(local)

internal fun MutableFloatState.h(): Float = floatValue

internal fun MutableFloatState.i(value: Float) {
    floatValue = value
}

internal fun MutableIntState.h(): Int = intValue

internal fun MutableIntState.i(value: Int) {
    intValue = value
}

/** The job a ticker keeps to stop itself. */
internal var <T> Ref.ObjectRef<T>.J: T
    get() = element
    set(value) {
        element = value
    }

/** cancel */
internal fun Job.d(cause: kotlinx.coroutines.CancellationException?) = cancel(cause)

/** popUpTo(route, builder) */
internal fun NavOptionsBuilder.a(route: String, builder: (Any?) -> Unit) = popUpTo(route) { builder(this) }

/** inclusive */
internal var PopUpToBuilder.a: Boolean
    get() = inclusive
    set(value) {
        inclusive = value
    }

/** createRef */
internal fun ConstraintLayoutScope.b(): ConstrainedLayoutReference = createRef()

/** constrainAs */
internal fun ConstraintLayoutScope.constrainAs(modifier: Modifier, ref: ConstrainedLayoutReference, block: (ConstrainScope) -> Unit): Modifier =
    modifier.constrainAs(ref) { block(this) }

/** parent */
internal val ConstrainScope.c: ConstrainedLayoutReference get() = parent

/** top */
internal val ConstrainScope.e: HorizontalAnchorable get() = top

/** bottom */
internal val ConstrainScope.g: HorizontalAnchorable get() = bottom

/** top */
internal val ConstrainedLayoutReference.c: ConstraintLayoutBaseScope.HorizontalAnchor get() = top

/** bottom */
internal val ConstrainedLayoutReference.e: ConstraintLayoutBaseScope.HorizontalAnchor get() = bottom

/** linkTo with margins in dp */
internal fun HorizontalAnchorable.a(anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, goneMargin: Float) =
    linkTo(anchor, margin.dp, goneMargin.dp)
