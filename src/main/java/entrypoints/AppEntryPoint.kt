package entrypoints

import di.PlayerEntryPoint

/** The app's entry point into the singleton component: the player builder. */
interface AppEntryPoint : PlayerEntryPoint
