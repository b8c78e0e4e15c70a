package app.di;

/**
 * Stores a SwitchingProvider and an id; nothing in this class calls the factory.
 */
public final class IdSwitchingProvider implements g2.b_2 {
    public final int id;
    public final SwitchingProvider factory;

    public IdSwitchingProvider(SwitchingProvider switchingProvider, int i) {
        this.id = i;
        this.factory = switchingProvider;
    }
}
