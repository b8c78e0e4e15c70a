package composable

import androidx.compose.runtime.Composer

/** Compose's composable lambdas in the compiled form the lowered screens make them. */
object ComposableLambdaKt {
    @JvmField
    val sentinel = Any()

    /** A tracked composable lambda remembered at [key]. */
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): androidx.compose.runtime.internal.ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)
}

/** A composable lambda held once for all: [block] (a compiled composable) drawn where it is called. */
class ComposableLambda(private val block: Any, private val key: Int, private val tracked: Boolean) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (block as (Composer, Int) -> Unit)(composer, changed)
}
