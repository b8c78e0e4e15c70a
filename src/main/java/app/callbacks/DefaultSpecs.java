package app.callbacks;

import j0.b_2;
import j0.c_2;

public abstract class DefaultSpecs {
    public static final b_2 defaultSpec;

    static {
        ContentBoxComposable content = ContentBoxComposable.INSTANCE;
        Object lambdaState = c_2.a;
        // Built once when the class loads and shared by every caller.
        defaultSpec = new b_2(content, -2019346683, false);
    }
}
