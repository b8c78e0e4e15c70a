/*
 * Holds two actions, and the constructor picks which one runs. The first is a frame callback that
 * steps an Animatable through its spec and reports how far its value moved. The second draws node
 * content and then a path that is shifted and rotated on the canvas. The first constructor sets
 * mode 1 and expects a frame time in nanoseconds. The second sets mode 2 and expects a
 * NodeDrawScope.
 */
package app.ui.support

import app.animation.Vector2
import app.math.transform.BannerAdIds
import app.scroll.Animatable
import app.ui.drawing.DrawScope
import app.ui.drawing.LayerDraw
import app.ui.graphics.CanvasUtils
import app.ui.graphics.DrawContext
import app.ui.graphics.DrawParams
import app.ui.graphics.SolidDrawParams
import app.ui.layout.NodeDrawScope

class FlingLambda : kotlin.jvm.internal.Lambda<Any?>, (Any?) -> Any? {

    constructor(owner: Animatable, scale: Float, payload: (Float) -> Unit) : super(1) {
        this.mode = 1
        this.scale = scale
        this.owner = owner
        this.payload = payload
    }

    constructor(scale: Float, owner: DrawContext, payload: SolidDrawParams) : super(1) {
        this.mode = 2
        this.scale = scale
        this.owner = owner
        this.payload = payload
    }

    val mode:    Int
    val owner:   Any
    val payload: Any
    val scale:   Float

    override fun invoke(o: Any?): Any? = when (mode) {
        (1) -> {
            // One animation frame: advance by the elapsed time and report the consumed delta
            val nanoTime: Long = (o as Number).toLong()
            (owner as Animatable).apply {
                // Long.MIN_VALUE marks that no frame has run yet, so the first frame measures zero
                // elapsed time.
                if (lastFrameTime == Long.MIN_VALUE) {
                    lastFrameTime = nanoTime
                }

                val startValue: Float = value
                val dimenSpec = Vector2(startValue)
                val zero = Animatable.ZeroVelocity
                // A scale of 0 jumps straight to the spec's full duration; otherwise the elapsed
                // time is divided by scale and rounded, so 16000000 ns at scale 2 plays 8000000
                // ns.
                val playTime = if (scale == 0f) {
                    val vectorConverter = Vector2(startValue)
                    spec.durationNanos(vectorConverter, zero, velocity)
                } else {
                    BannerAdIds.roundToLong((nanoTime - lastFrameTime).toFloat() / scale)
                }

                val newValue: Float = (spec.valueAtNanos(playTime, dimenSpec, zero, velocity) as Vector2).value
                velocity = spec.velocityAtNanos(playTime, dimenSpec, zero, velocity) as Vector2
                // The frame time is stored only after the value and velocity are computed, so the
                // next frame measures from this one.
                lastFrameTime = nanoTime

                // The delta is old minus new, so a value going from 100 to 90 reports 10.
                val delta: Float = value - newValue
                value    = newValue

                (payload as (Float) -> Unit).invoke(delta)
            }
            Unit
        }
        else -> {
            val checker = (o as DrawScope) as NodeDrawScope
            // Content is drawn first, so the path appears on top of it.
            checker.drawContent()

            val drawTarget = owner as DrawContext

            val params = payload as DrawParams
            val drawContext = checker.canvasScope.drawContext
            val previousSize = drawContext.size()
            // The canvas is saved before the transform changes, and the finally block restores it,
            // so the shift and rotation do not carry into later drawing even if drawPath throws.
            drawContext.canvas().save()

            try {
                val transform = drawContext.transform
                // The path is shifted along x by scale and then rotated by 45.
                transform.translate(scale, 0f)
                transform.rotate(0L, 45f)
                LayerDraw.drawPath(checker, drawTarget, params)
            } finally {
                CanvasUtils.restoreTransform(drawContext, previousSize)
            }
            Unit
        }
    }
}
