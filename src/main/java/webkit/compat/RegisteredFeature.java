/*
 * Every construction adds the new instance to FeatureRegistry.REGISTRY.
 */
package webkit.compat;

public final class RegisteredFeature extends FeatureRegistry {
    public RegisteredFeature() {
        FeatureRegistry.REGISTRY.add(this);
    }
}
