package app.di;

public final class ActivityRetainedComponentImpl implements U7.a_2, X7.a_2, X7.e_2, Z7.a_2 {
    public final ActivityRetainedComponentImpl self = this;
    public final SingletonComponentImpl singletonComponent;
    public final a8.c_2 provider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponentImpl) {
        this.singletonComponent = singletonComponentImpl;
        // The provider is built per component instance, so two retained components never share it.
        this.provider = a8.b_2.c(new NewInstanceProvider());
    }
}
