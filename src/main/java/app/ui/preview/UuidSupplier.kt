package app.ui.preview

import java.util.UUID

/** Supplies a random UUID string (kind 0) or null (any other kind). */
class UuidSupplier(private val kind: Int) : () -> Any? {
    /**
     * Kinds 1 and 2 both return null. NULL_SUPPLIER and EMPTY_SUPPLIER differ only in kind.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> UUID.randomUUID().toString()
        else -> null
    }

    companion object {
        @JvmField
        val UUID_SUPPLIER = UuidSupplier(0)

        @JvmField
        val NULL_SUPPLIER = UuidSupplier(1)

        @JvmField
        val EMPTY_SUPPLIER = UuidSupplier(2)
    }
}
