/*
 * Tracks seven system conditions through controllers: battery charging, battery not low, storage
 * not low and four network states. It tells a callback which work spec ids are free of any active
 * constraint. Every public method except the constructor takes the same lock, so controller ids,
 * states and tracker links change under one monitor. replaceWorkSpecs sets what each controller
 * watches and attaches this tracker. checkWorkIds filters ids through isConstrained and reports
 * the rest, and reset clears each controller's ids and removes it from its listener.
 */
package work.constraints;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import controllers.BatteryChargingController;
import controllers.BatteryNotLowController;
import controllers.ConstraintController;
import controllers.ConstraintController.ConstraintListener;
import controllers.NetworkConnectedController;
import controllers.NetworkMeteredController;
import controllers.NetworkNotRoamingController;
import controllers.NetworkUnmeteredController;
import controllers.StorageNotLowController;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Holds the constraint controllers of the tracked work specs and reports the work specs
 * whose constraints are met.
 */
public final class WorkConstraintsTracker implements ConstraintListener {

    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    @Nullable
    public final ConstraintsCallback callback;
    @NonNull
    public final ConstraintController<?>[] controllers;
    @NonNull
    public final Object lock;

    public WorkConstraintsTracker(
            @NonNull Context context,
            @NonNull TaskExecutor taskExecutor,
            @Nullable ConstraintsCallback callback
    ) {

        // The application context is used so the controllers do not hold the caller's context,
        // such as an activity.
        final Context appContext = context.getApplicationContext();
        this.callback = callback;

        // isConstrained walks this array in order, so the first constraining controller in it is
        // the one named in the debug log.
        controllers = new ConstraintController<?>[]{
                new BatteryChargingController(appContext, taskExecutor),
                new BatteryNotLowController(appContext, taskExecutor),
                new StorageNotLowController(appContext, taskExecutor),
                new NetworkMeteredController(appContext, taskExecutor),
                new NetworkNotRoamingController(appContext, taskExecutor),
                new NetworkUnmeteredController(appContext, taskExecutor),
                new NetworkConnectedController(appContext, taskExecutor)
        };

        this.lock = new Object();
    }

    /**
     * Returns true if any controller constrains the given work spec, false otherwise.
     */
    public boolean isConstrained(@NonNull String workSpecId) {
        // A controller whose state is still null is skipped, as is one not tracking this id. An id
        // tracked by no controller returns false.
        synchronized (lock) {
            for (final ConstraintController controller : this.controllers) {
                final Object state = controller.currentState;
                /* State is known and the controller reports it as constraining */
                if (state != null) {
                    if (controller.isCurrentStateValid(state)) {
                        if (controller.workSpecIds.contains(workSpecId)) {
                            Logger.get().debug(TAG, String.format("Work %s constrained by %s", workSpecId, controller.getClass().getSimpleName()));
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public void checkWorkIds(ArrayList workSpecIds) {
        synchronized (lock) {

            final List<String> eligibleWorkSpecIds = new ArrayList<>();
            // Java monitors are reentrant, so the nested isConstrained call re-enters the lock
            // this thread already holds. For example, with ids [a, b], where only b is tracked by
            // a controller whose state constrains it, the result is [a].
            for (final String workSpecId : (ArrayList<String>) workSpecIds) {
                if (!this.isConstrained(workSpecId)) {
                    Logger.get().debug(TAG, String.format("Constraints met for %s", workSpecId));
                    eligibleWorkSpecIds.add(workSpecId);
                }
            }

            // All constraints met
            if (callback != null) {
                // An empty list is still delivered when every id is constrained or the input is
                // empty.
                callback.onConstraintsMet(eligibleWorkSpecIds);
            }

        }
    }

    /**
     * Detaches this tracker from every controller, hands the new work specs to the controllers
     * and attaches this tracker again.
     */
    public void replaceWorkSpecs(@NonNull Collection workSpecs) {
        synchronized (lock) {
            for (int index = 0; index < this.controllers.length; index++) {
                final ConstraintController controller = this.controllers[index];
                // The three passes run strictly in order under the lock. updateWorkSpecs reaches
                // each controller only after all of them have had their tracker cleared, and
                // onStateChanged runs only where the tracker value actually changes.
                if (controller.tracker != null) {
                    controller.tracker = null;
                    controller.onStateChanged(null, controller.currentState);
                }
            }
            for (final ConstraintController<?> controller : this.controllers) {
                controller.updateWorkSpecs(workSpecs);
            }
            for (int index = 0; index < this.controllers.length; index++) {
                final ConstraintController controller = this.controllers[index];
                // Reattachment happens only after every controller holds its new ids. The
                // controller's current state is passed along with this tracker.
                if (controller.tracker != this) {
                    controller.tracker = this;
                    controller.onStateChanged(this, controller.currentState);
                }
            }
        }
    }

    public void reset() {
        synchronized (lock) {
            for (final ConstraintController<?> controller : this.controllers) {
                final ArrayList workSpecIds = controller.workSpecIds;
                // Controllers with no ids are left untouched, so removeListener is called only for
                // controllers that were tracking something.
                if (!workSpecIds.isEmpty()) {
                    workSpecIds.clear();
                    controller.listener.removeListener(controller);
                }
            }
        }
    }
}
