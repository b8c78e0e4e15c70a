/*
 * Wraps a NativeAdLoader and a Context in a no-argument function that starts an ad load when it is
 * invoked.
 */
package ads.nativead

import android.content.Context

@Suppress("LocalVariableName")
class AdLoaderStarter(
    private val instance: NativeAdLoader,
    private val context: Context,
    private val case: Int
) : (() -> Unit) {
    override fun invoke() {
        // Whichever branch runs, case 0 ends in loadPrimary and every other value ends in
        // loadSecondary.
        when (case) {
            0 -> {
                when (case) {
                    0 -> instance.loadPrimary(context)
                    else -> instance.loadSecondary(context)
                }
            }

            else -> {
                when (case) {
                    0 -> instance.loadPrimary(context)
                    else -> instance.loadSecondary(context)
                }
            }
        }
    }
}
