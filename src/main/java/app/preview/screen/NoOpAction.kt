/*
 * Shared empty () -> Unit callback that does nothing when invoked.
 */
package app.preview.screen

internal val NoOpAction: () -> Unit = {}
