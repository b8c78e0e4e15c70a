/*
 * Supplies values of a generated descriptor on demand; each branch reads only the descriptor's
 * generated serializer or its type parameter descriptors.
 */
package app.serialization

import descriptors.FlowAwaiter

// Lazily computed values of a generated descriptor, selected by kind.
class LazyDescriptorProvider(
    private val descriptor: GeneratedDescriptor,
    private val kind: Int,
) : () -> Any? {
    /**
     * Kind 0 yields a one-element array holding the generated serializer's element serializer, or
     * the shared empty array when there is none; kind 1 passes an empty list or null on the same
     * test to compactDescriptorArray; any other kind hashes the descriptor together with its type
     * parameter descriptors.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val serializer = descriptor.generatedSerializer
                if (serializer != null) arrayOf(serializer.elementSerializer) else emptySerializerArray
            }
            1 -> {
                compactDescriptorArray(if (descriptor.generatedSerializer != null) ArrayList(0) else null)
            }
            else -> {
                FlowAwaiter.hashCodeOf(descriptor, descriptor.typeParameterDescriptors.value)
            }
        }
    }
}
