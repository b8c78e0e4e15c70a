package app.ui.transition

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

typealias ComposerScopeImpl = AnimatedContentTransitionScope<NavBackStackEntry>
typealias DestinationTransition = EnterTransition

/** The entry the transition leaves. */
fun AnimatedContentTransitionScope<NavBackStackEntry>.state(): NavBackStackEntry = initialState
