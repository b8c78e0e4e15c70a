package app.ui

import ads.AdEventSource
import android.content.Context
import androidx.compose.material3.DrawerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import app.theme.LocalAppColors

/** Screen surface: a Scaffold coloured from the app theme that hosts the main content. */
fun surfaceContentLambda(
    navController: NavHostController,
    onItemClick: (Any?) -> Unit,
    onAction: (Any?) -> Unit,
    context: Context,
    scope: CoroutineScope,
    adSource: AdEventSource,
    onAdFinished: () -> Unit,
    drawerState: DrawerState
): @Composable () -> Unit = {
    Scaffold(
        containerColor = LocalAppColors.current.background,
        contentColor = MaterialTheme.colorScheme.onBackground,
        content = scaffoldContentLambda(
            navController,
            onItemClick,
            onAction,
            context,
            scope,
            adSource,
            onAdFinished,
            drawerState
        )
    )
}
