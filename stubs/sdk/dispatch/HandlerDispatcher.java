// Stand-in for the handler of kotlinx-coroutines-android's HandlerContext (a private field there), under the name the app's merged code gives it.
package dispatch;

import android.os.Handler;

public class HandlerDispatcher {
    public Handler handler;
}
