/*
 * Animates a value from 0 to the handler's float form of offset and feeds every frame to a
 * DragDeltaLambda, which scrolls within the given step scope and adds the consumed distance to the
 * shared total.
 */
package app.scroll

import androidx.compose.animation.core.animate
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref

class FlingAnimationJob(
    val handler: ScrollHandler,
    val offset: Offset,
    val total: Ref.FloatRef,
) : suspend (ScrollStepScope) -> Unit {

    override suspend fun invoke(scope: ScrollStepScope) {
        val handler = this.handler
        val target = handler.toFloat(offset)
        animate(
            initialValue = 0f,
            targetValue = target,
            block = DragDeltaLambda(total, handler, scope),
        )
    }
}
