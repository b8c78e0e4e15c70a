/*
 * Runs one of two descriptor callbacks chosen by kind. Kind 0 copies the owner's annotations into
 * a class descriptor builder and returns Unit; any other kind turns an element index into text,
 * e.g. index 1 with names[1] equal to id gives "id: " followed by the a() result; an out-of-range
 * index throws.
 */
package app.serialization

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class DescriptorBuilderAction(
    private val owner: Any,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                val descriptors = (owner as CategoryLoadContinuation).annotations
                builder.annotations = descriptors
                Unit
            }
            else -> {
                val index = (p1 as Number).toInt()
                val descriptor = owner as GeneratedDescriptor
                descriptor.names[index] + ": " +
                    descriptor.getElementDescriptor(index).a()
            }
        }
    }
}
