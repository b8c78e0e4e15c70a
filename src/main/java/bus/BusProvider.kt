package bus

/** The app's event bus, made at start and shared by the repositories and screens. */
interface BusProvider
