/*
 * Exposes Lifecycle's empty CreationExtras as a static field.
 */
package creation

import androidx.lifecycle.viewmodel.CreationExtras

/** No creation extras. */
class EmptyCreationExtras private constructor() {
    companion object {
        @JvmField
        val INSTANCE: CreationExtras = CreationExtras.Empty
    }
}
