/*
 * Shared static set; each RegisteredFeature adds itself when constructed.
 */
package webkit.compat;

import java.util.HashSet;

public abstract class FeatureRegistry {
    public static final HashSet REGISTRY = new HashSet();
}
