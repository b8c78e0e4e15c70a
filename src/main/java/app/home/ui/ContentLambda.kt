/*
 * Holds a single shared composable lambda that emits nothing.
 */
package app.home.ui

import androidx.compose.runtime.Composable

val ContentLambda: @Composable () -> Unit = {}
