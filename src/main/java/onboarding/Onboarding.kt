package onboarding

/** A page of the onboarding pager. */
sealed interface OnboardingPage

/** An information card: its title, text and picture. */
data class CardData(val titleRes: Int, val textRes: Int, val imageRes: Int) : OnboardingPage

/** The page that holds the full-screen native ad. */
data object AddCardItem : OnboardingPage
