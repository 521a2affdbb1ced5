package controllers;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for the work-manager constraint controller internals that work.constraints reaches:
 * one constraint (charging, network, ...), the ids of the tracked work specs that need it, the
 * last state its work-manager tracker reported, and the callback told which ids the state lets run.
 */
public abstract class ConstraintController<T> implements androidx.work.impl.constraints.ConstraintListener<T> {
    public final ArrayList<String> workSpecIds = new ArrayList<>();
    public final ConstraintTracker listener;
    public T currentState;
    public ConstraintListener tracker;

    protected ConstraintController(ConstraintTracker<T> listener) {
        this.listener = listener;
    }

    /** Told the ids of the work specs whose constraint is met. */
    public interface ConstraintListener {
        void checkWorkIds(ArrayList workSpecIds);
    }

    abstract boolean hasConstraint(WorkSpec workSpec);

    /** True when the state keeps work that needs this constraint from running. */
    public abstract boolean isCurrentStateValid(T state);

    /** Keeps the ids of the work specs that need this constraint, and tracks the state only while there are any. */
    public void updateWorkSpecs(Collection workSpecs) {
        workSpecIds.clear();
        for (Object item : workSpecs) {
            WorkSpec workSpec = (WorkSpec) item;
            if (hasConstraint(workSpec)) {
                workSpecIds.add(workSpec.id);
            }
        }
        if (workSpecIds.isEmpty()) {
            listener.removeListener(this);
        } else {
            listener.addListener(this);
        }
        onStateChanged(tracker, currentState);
    }

    /** Tells the callback the tracked ids when the state is known and meets the constraint. */
    public void onStateChanged(ConstraintListener callback, T state) {
        // Only a known state that meets the constraint reaches the callback, unlike WorkManager's
        // controller, which also reports not-met ids.
        if (callback != null && !workSpecIds.isEmpty() && state != null && !isCurrentStateValid(state)) {
            callback.checkWorkIds(new ArrayList<>(workSpecIds));
        }
    }

    @Override
    public void onConstraintChanged(T state) {
        currentState = state;
        onStateChanged(tracker, state);
    }
}
