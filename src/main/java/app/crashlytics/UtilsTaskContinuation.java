package app.crashlytics;

import app.tasks.PendingTask;
import app.tasks.TaskContinuation;
import app.tasks.TaskSource;

import com.google.firebase.crashlytics.internal.common.Utils;

public final class UtilsTaskContinuation implements TaskContinuation {
    public final int variant;
    public final TaskSource task;

    public UtilsTaskContinuation(int i10, TaskSource taskSource) {
        this.variant = i10;
        this.task = taskSource;
    }

    // The variant selects which Utils continuation runs.
    @Override
    public final Object then(PendingTask pendingTask) {
        int variant = this.variant;
        TaskSource task = this.task;
        // 0 runs Utils.a, 1 runs Utils.d, and any other value runs Utils.b. Each gets the same
        // task source and pending task.
        switch (variant) {
            case 0:
                return Utils.a(task, pendingTask);
            case 1:
                return Utils.d(task, pendingTask);
            default:
                return Utils.b(task, pendingTask);
        }
    }
}
