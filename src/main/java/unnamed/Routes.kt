package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The onboarding destination, registered in the graph under its route "onboarding". */
@Serializable
@SerialName("onboarding")
object OnboardScreen

/** Where the subscription offer was opened from. */
enum class SubScreenType {
    ONBOARD,
}

/** The subscription offer destination, with the place it was opened from. */
@Serializable
@SerialName("subscription")
data class SubscriptionScreen(val type: SubScreenType)
