package units

/** A size or offset packed into one Long (x high, y low), boxed. */
class OffsetValue(val packedValue: Long)
