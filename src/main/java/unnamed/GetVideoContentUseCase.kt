package unnamed

import androidx.navigation.PopUpToBuilder

/** popUpTo's block of the way home from the language screen: the language screen goes too. */
class GetVideoContentUseCase private constructor() : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }

    companion object {
        @JvmField
        val INSTANCE = GetVideoContentUseCase()
    }
}
