/*
 * Task continuation that copies a finished task's outcome into a TaskCompletionSource. All three
 * variant branches run the same steps on the shared source.
 */
package app.crashlytics;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.firebase.crashlytics.internal.common.Utils;

public final class UtilsTaskContinuation implements Continuation {
    public final int variant;
    public final TaskCompletionSource task;

    public UtilsTaskContinuation(int variant, TaskCompletionSource taskSource) {
        this.variant = variant;
        this.task = taskSource;
    }

    // The variant selects which Utils continuation runs.
    @Override
    public final Object then(Task pendingTask) {
        // 0, 1 and any other value run Utils' hidden race and callTask continuations, which all
        // copy the pending task's result or exception into the same task source.
        switch (variant) {
            case 0:
                // trySetResult and trySetException leave the source alone if it is already
                // complete. When several tasks feed one source, the first to finish wins and later
                // ones are dropped without throwing.
                if (pendingTask.isSuccessful()) {
                    task.trySetResult(pendingTask.getResult());
                } else if (pendingTask.getException() != null) {
                    task.trySetException(pendingTask.getException());
                }
                // The return value is always null. The continuation matters only for its effect on
                // the source.
                return null;
            case 1:
                if (pendingTask.isSuccessful()) {
                    task.trySetResult(pendingTask.getResult());
                } else if (pendingTask.getException() != null) {
                    task.trySetException(pendingTask.getException());
                }
                return null;
            default:
                if (pendingTask.isSuccessful()) {
                    task.trySetResult(pendingTask.getResult());
                } else if (pendingTask.getException() != null) {
                    task.trySetException(pendingTask.getException());
                }
                return null;
        }
    }
}
