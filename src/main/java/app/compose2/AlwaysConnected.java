package app.compose2;

/**
 * A no-op implementation of {@link ConnectionCheck} that always reports a connected state.
 */
public final class AlwaysConnected implements ConnectionCheck {

    /**
     * Always returns `true`, indicating the device is considered connected.
     *
     * @return always `true`
     */
    @Override
    public final boolean isConnected() {
        // No system query is made, so callers never see an offline state.
        return true;
    }

}
