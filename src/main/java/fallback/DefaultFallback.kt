package fallback

/** The singleton bound at id 0 of the component; it holds nothing and nothing reads it. */
class DefaultFallback
