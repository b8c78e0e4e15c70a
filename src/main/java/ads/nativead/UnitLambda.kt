/*
 * A no-op () -> Unit with one shared Instance, for callers that need an empty action.
 */
package ads.nativead

@Suppress("LocalVariableName", "ACCIDENTAL_OVERRIDE")
class UnitLambda : () -> Unit {
    companion object {
        val Instance = UnitLambda()
    }

    override fun invoke() {
    }
}
