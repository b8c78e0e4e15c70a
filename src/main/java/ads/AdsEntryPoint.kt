package ads

/** The ads' entry point into the singleton component (its members were not kept; the component implements it). */
interface AdsEntryPoint
