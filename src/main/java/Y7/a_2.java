package Y7;

import android.content.Context;

/**
 * The application context module as the generated component reads it: the application context in
 * field J (Hilt's ApplicationContextModule keeps it private).
 */
public final class a_2 {
    public final Context J;

    public a_2(Context applicationContext) {
        this.J = applicationContext;
    }
}
