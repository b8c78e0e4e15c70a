/*
 * Re-exports lifecycle-compose's LocalLifecycleOwner; @JvmField makes it a static field.
 */
package lifecyclecompose

object LocalLifecycleOwner {
    @JvmField
    val local = androidx.lifecycle.compose.LocalLifecycleOwner
}
