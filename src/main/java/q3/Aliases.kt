package q3

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

typealias H_2 = NavHostController
typealias L_2 = NavOptionsBuilder
typealias NavOptionsBuilder = androidx.navigation.NavOptionsBuilder
typealias U_2 = PopUpToBuilder
typealias s_2 = NavController

/** NavController.navigate(route, navOptions). */
fun NavController.n(route: String, navOptions: NavOptions?) = navigate(route, navOptions)

/** NavOptionsBuilder.popUpTo(route, popUpToBuilder). */
fun NavOptionsBuilder.a(route: String, popUpToBuilder: (PopUpToBuilder) -> Unit) = popUpTo(route, popUpToBuilder)
