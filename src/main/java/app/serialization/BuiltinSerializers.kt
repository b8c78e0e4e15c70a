/*
 * Holds a fixed lookup table from Kotlin classes to their built-in serializer objects, covering
 * strings, chars, numeric and boolean primitives, their signed and unsigned array types, Unit,
 * Void and Duration.
 */
package app.serialization

import kotlin.time.Duration

object BuiltinSerializers {
    /**
     * The map is typed Map<*, *>, so a caller gets an untyped serializer and must cast it; a class
     * not listed, such as a user class, yields null. Keys are exact KClass objects, so
     * IntArray::class finds its entry while Array<Int>::class does not.
     */
    val serializersByClass: Map<* , *> = mapOf(
        String::class to StringSerializer,
        Char::class to CharSerializer,
        CharArray::class to CharArraySerializer,
        Double::class to DoubleSerializer,
        DoubleArray::class to DoubleArraySerializer,
        Float::class to FloatSerializer,
        FloatArray::class to FloatArraySerializer,
        Long::class to LongSerializer,
        LongArray::class to LongArraySerializer,
        ULong::class to ULongSerializer,
        ULongArray::class to ULongArraySerializer,
        Int::class to IntSerializer,
        IntArray::class to IntArraySerializer,
        UInt::class to UIntSerializer,
        UIntArray::class to UIntArraySerializer,
        Short::class to ShortSerializer,
        ShortArray::class to ShortArraySerializer,
        UShort::class to UShortSerializer,
        UShortArray::class to UShortArraySerializer,
        Byte::class to ByteSerializer,
        ByteArray::class to ByteArraySerializer,
        UByte::class to UByteSerializer,
        UByteArray::class to UByteArraySerializer,
        Boolean::class to BooleanSerializer,
        BooleanArray::class to BooleanArraySerializer,
        Unit::class to UnitSerializer,
        Void::class to VoidSerializer,
        Duration::class to DurationSerializer,
    )
}
