package controllers;

import android.content.Context;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.NetworkStateTracker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** Stand-in for the work-manager controller of work that needs an unmetered network is connected. */
public final class NetworkUnmeteredController extends ConstraintController<NetworkState> {
    public NetworkUnmeteredController(Context context, TaskExecutor taskExecutor) {
        super(new NetworkStateTracker(context, taskExecutor));
    }

    @Override
    boolean hasConstraint(WorkSpec spec) {
        // TEMPORARILY_UNMETERED is not matched, unlike WorkManager from API 30.
        return spec.constraints.getRequiredNetworkType() == NetworkType.UNMETERED;
    }

    @Override
    public boolean isCurrentStateValid(NetworkState state) {
        return !state.isConnected() || state.isMetered();
    }
}
