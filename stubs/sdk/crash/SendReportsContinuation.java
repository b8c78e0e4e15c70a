// Stand-in for a Firebase Crashlytics internal (the continuation that sends cached reports), under the name the app's merged code gives it.
package crash;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class SendReportsContinuation implements SuccessContinuation<Object, Void> {
    public SendReportsContinuation(Object owner, Executor executor) {
    }

    @Override
    public Task<Void> then(Object result) {
        return Tasks.forResult(null);
    }
}
