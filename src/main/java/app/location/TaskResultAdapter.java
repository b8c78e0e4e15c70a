/*
 * Adapter that feeds a finished Task, a token callback, or a cancellation into one
 * TaskCompletionSource and hands back that source's task. The mode field selects how then treats
 * the finished task.
 */
package app.location;

import android.location.Location;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultAdapter implements Continuation, TokenCallback, OnTokenCanceledListener {
    public final int mode;
    public final TaskCompletionSource source;

    public TaskResultAdapter(int i, TaskCompletionSource taskCompletionSource) {
        this.mode = i;
        this.source = taskCompletionSource;
    }

    @Override
    public final void completeWithNull() {
        this.source.trySetResult(null);
    }

    @Override // com.google.android.gms.tasks.OnTokenCanceledListener
    public final void onCanceled() {
        this.source.a.c();
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        int i = this.mode;
        TaskCompletionSource taskCompletionSource = this.source;
        switch (i) {
            case 0:
                // Mode 0 acts only on failure. A failure with an exception is copied across. A
                // failure without one, such as a canceled task, completes with null. A success
                // leaves the source untouched.
                if (!task.isSuccessful()) {
                    if (task.getException() != null) {
                        Exception exception = task.getException();
                        if (exception != null) {
                            // setException is not the try variant and throws if the source was
                            // already completed.
                            taskCompletionSource.setException(exception);
                        }
                    } else {
                        taskCompletionSource.trySetResult(null);
                    }
                }
                return taskCompletionSource.getTask();
            default:
                if (task.isSuccessful()) {
                    // Any mode other than 0 copies a successful result, which must be a Location
                    // or the cast throws.
                    taskCompletionSource.trySetResult((Location) task.getResult());
                } else {
                    Exception exception2 = task.getException();
                    // A failed task with no exception leaves the source pending in this mode.
                    if (exception2 != null) {
                        taskCompletionSource.setException(exception2);
                    }
                }
                return taskCompletionSource.getTask();
        }
    }
}
