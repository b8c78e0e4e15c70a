package ads.nativead

/** What the app's screens hold of the native-ad loader: the slots its ads are published into. */
interface AdRequestHolder
