/*
 * Carries no state or behaviour beyond the ViewModel base class.
 */
package com.solvevio.live.wallpaper4k.features.onboarding;

import androidx.lifecycle.ViewModel;

public final class OnboardingViewModel extends ViewModel {
}
