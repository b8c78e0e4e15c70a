package app.di;

public final class NewInstanceProvider implements a8.c_2 {
    @Override
    public final Object get() {
        // Every call builds a new W7.h_2; nothing is kept between calls.
        return new W7.h_2();
    }
}
