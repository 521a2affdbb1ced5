package controllers;

import android.content.Context;

import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** Stand-in for the work-manager controller of work that needs the device is charging. */
public final class BatteryChargingController extends ConstraintController<Boolean> {
    public BatteryChargingController(Context context, TaskExecutor taskExecutor) {
        // Builds its own tracker, unlike WorkManager, which reuses a shared Trackers instance.
        super(new BatteryChargingTracker(context, taskExecutor));
    }

    @Override
    boolean hasConstraint(WorkSpec spec) {
        return spec.constraints.requiresCharging();
    }

    @Override
    public boolean isCurrentStateValid(Boolean state) {
        return !state;
    }
}
