package q3

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

typealias H_2 = NavHostController
typealias L_2 = NavOptionsBuilder
typealias U_2 = PopUpToBuilder
typealias s_2 = NavController
