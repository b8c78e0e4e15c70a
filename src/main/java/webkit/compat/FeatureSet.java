/*
 * Builds a set of the factory's supported features once, at class initialization.
 */
package webkit.compat;

import java.util.Arrays;
import java.util.HashSet;

public abstract class FeatureSet {
    public static final HashSet FEATURES =
            new HashSet(Arrays.asList(WebViewFactoryHolder.FACTORY.getSupportedFeatures()));
}
