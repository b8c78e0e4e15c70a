/*
 * Maps a VisibilityPhase to a size or an offset, starting from baseOffset and using the enter and
 * exit effects of a SlideOwner. Kind 0 returns the size for the phase as an OffsetValue. Kind 1
 * returns the shift caused by differing alignments while exiting. Other kinds return the slide
 * offset. Kinds other than 0 wrap the offsetFor result in SizeValue. Ordinal 0 reads the enter
 * side, 2 the exit side, 1 neither, and any other ordinal throws.
 */
package app.ui.transition

import kotlin.jvm.internal.Lambda
import units.Direction
import units.OffsetValue
import units.SizeValue

class SlideOffsetLambda(
    @JvmField val owner: SlideOwner,
    @JvmField val baseOffset: Long,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = p1 as VisibilityPhase
                // Ordinal 1 returns baseOffset unchanged. Ordinal 0 or 2 replaces it with the
                // sizeFor result of that side's resize, and only when that side has one.
                var size = baseOffset
                when (state.ordinal) {
                    0 -> {
                        val sizeFor = owner.enter.data.resize?.sizeFor
                        if (sizeFor != null) {
                            size = (sizeFor.invoke(OffsetValue(size)) as OffsetValue).packedValue
                        }
                    }
                    1 -> {}
                    2 -> {
                        val sizeFor = owner.exit.data.resize?.sizeFor
                        if (sizeFor != null) {
                            size = (sizeFor.invoke(OffsetValue(size)) as OffsetValue).packedValue
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                OffsetValue(size)
            }
            1 -> SizeValue(offsetFor(p1 as VisibilityPhase))
            else -> SizeValue(offsetFor(p1 as VisibilityPhase))
        }
    }

    /**
     * For kind 1 the result is nonzero only at ordinal 2, when alignment and resolveAlignment are
     * both non-null and differ, and the exit effect has a resize; every other case keeps 0.
     */
    fun offsetFor(state: VisibilityPhase): Long {
        var result = 0L
        when (kind) {
            1 -> {
                // These non-null and inequality checks are what the later !! on both alignments
                // depend on.
                if (owner.alignment != null && owner.resolveAlignment() != null &&
                    owner.alignment != owner.resolveAlignment()
                ) {
                    when (state.ordinal) {
                        0, 1 -> {}
                        2 -> {
                            val resize = owner.exit.data.resize
                            if (resize != null) {
                                val size = baseOffset
                                val targetSize = (resize.sizeFor.invoke(OffsetValue(size)) as OffsetValue).packedValue
                                val resolved = owner.resolveAlignment()!!
                                val direction = Direction.Ltr
                                // Layout direction is fixed to Ltr for both alignments, so the
                                // shift ignores the actual direction.
                                val aligned = resolved.align(size, targetSize, direction)
                                // Example: if the resolved alignment puts the content at (40,0)
                                // and the current one at (0,0), the result is (40,0).
                                val current = owner.alignment!!
                                // Shift between where the content sits under both alignments
                                result = SizeValue.minus(aligned, current.align(size, targetSize, direction))
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            else -> {
                val size = baseOffset
                val enterOffsetFor = owner.enter.data.slide?.offsetFor
                // Both sides' offsets are computed before the phase is checked, so each present
                // offsetFor runs on every call. A side with no slide or no offsetFor contributes
                // 0.
                val enterOffset = if (enterOffsetFor != null) {
                    (enterOffsetFor.invoke(OffsetValue(size)) as SizeValue).packedValue
                } else 0L
                val exitOffsetFor = owner.exit.data.slide?.offsetFor
                val exitOffset = if (exitOffsetFor != null) {
                    (exitOffsetFor.invoke(OffsetValue(size)) as SizeValue).packedValue
                } else 0L
                when (state.ordinal) {
                    // Example: an enter slide whose offsetFor returns (-100,0) for this size makes
                    // ordinal 0 yield (-100,0), while ordinal 1 stays 0.
                    0 -> result = enterOffset
                    1 -> {}
                    2 -> result = exitOffset
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        return result
    }
}
