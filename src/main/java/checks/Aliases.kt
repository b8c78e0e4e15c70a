package checks

/** Kotlin's null check on a value that is only consumed. */
object ValueChecks {
    fun check(value: Any?) {
        checkNotNull(value)
    }
}
