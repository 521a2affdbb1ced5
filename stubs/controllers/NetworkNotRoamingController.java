package controllers;

import android.content.Context;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.NetworkStateTracker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** Stand-in for the work-manager controller of work that needs a network is connected and not roaming. */
public final class NetworkNotRoamingController extends ConstraintController<NetworkState> {
    public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
        super(new NetworkStateTracker(context, taskExecutor));
    }

    @Override
    boolean hasConstraint(WorkSpec spec) {
        return spec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    public boolean isCurrentStateValid(NetworkState state) {
        // WorkManager checks only the connection below API 24; here roaming always counts.
        return !state.isConnected() || !state.isNotRoaming();
    }
}
