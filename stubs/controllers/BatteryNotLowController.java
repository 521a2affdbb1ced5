package controllers;

import android.content.Context;

import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** Stand-in for the work-manager controller of work that needs the battery is not low. */
public final class BatteryNotLowController extends ConstraintController<Boolean> {
    public BatteryNotLowController(Context context, TaskExecutor taskExecutor) {
        super(new BatteryNotLowTracker(context, taskExecutor));
    }

    @Override
    boolean hasConstraint(WorkSpec spec) {
        return spec.constraints.requiresBatteryNotLow();
    }

    @Override
    public boolean isCurrentStateValid(Boolean state) {
        return !state;
    }
}
