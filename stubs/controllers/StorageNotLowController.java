package controllers;

import android.content.Context;

import androidx.work.impl.constraints.trackers.StorageNotLowTracker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** Stand-in for the work-manager controller of work that needs storage is not low. */
public final class StorageNotLowController extends ConstraintController<Boolean> {
    public StorageNotLowController(Context context, TaskExecutor taskExecutor) {
        // Builds its own tracker, unlike WorkManager, which reuses a shared Trackers instance.
        super(new StorageNotLowTracker(context, taskExecutor));
    }

    @Override
    boolean hasConstraint(WorkSpec spec) {
        return spec.constraints.requiresStorageNotLow();
    }

    @Override
    public boolean isCurrentStateValid(Boolean state) {
        return !state;
    }
}
