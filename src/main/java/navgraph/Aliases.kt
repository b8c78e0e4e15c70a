package navgraph

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
