/*
 * Checks WorkConstraintsTracker with a charging constraint under Robolectric. A sticky discharging
 * battery broadcast sets the starting state. Charging broadcasts must then lift the constraint and
 * report the work through ConstraintsCallback, until reset stops the reporting. The task executor
 * runs work inline, and the main looper is drained after each broadcast so receivers have run
 * before the asserts.
 */
package work.constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import androidx.work.Constraints;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkConstraintsTrackerTest {
    /**
     * Holds the IDs of each onConstraintsMet call, copied so later changes to the passed list
     * cannot alter what was recorded.
     */
    private final List<List<String>> met = new ArrayList<>();

    private void send(Context context, String action) {
        context.sendBroadcast(new Intent(action));
        // Broadcasts reach receivers through the main looper, and idling delivers them before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void workThatNeedsChargingIsConstrainedUntilThePlugIsIn() {
        Context context = RuntimeEnvironment.getApplication();
        Intent discharging = new Intent(Intent.ACTION_BATTERY_CHANGED);
        discharging.putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING);
        // Being sticky, this is handed to a receiver registered later, so the tracker starts out
        // seeing the battery as discharging.
        context.sendStickyBroadcast(discharging);
        // Runnable::run makes the executor run each task on the calling thread, so no extra idling
        // is needed for tracker work.
        WorkConstraintsTracker tracker = new WorkConstraintsTracker(context, new WorkManagerTaskExecutor(Runnable::run), new ConstraintsCallback() {
            @Override
            public void onConstraintsMet(List<String> workSpecIds) {
                met.add(new ArrayList<>(workSpecIds));
            }

            @Override
            public void onWorkSpecsChanged(ArrayList workSpecIds) {
            }
        });
        WorkSpec charging = new WorkSpec("charge", "Worker");
        charging.constraints = new Constraints.Builder().setRequiresCharging(true).build();
        WorkSpec free = new WorkSpec("free", "Worker");
        // Has no constraints, so this spec is never held back.
        free.constraints = new Constraints.Builder().build();

        tracker.replaceWorkSpecs(Arrays.asList(charging, free));
        assertTrue(tracker.isConstrained("charge"));
        assertFalse(tracker.isConstrained("free"));
        // replaceWorkSpecs alone triggers no callback, not even for the unconstrained spec free.
        assertTrue(met.isEmpty());

        send(context, BatteryManager.ACTION_CHARGING);
        assertFalse(tracker.isConstrained("charge"));
        // A single callback lists only charge; free is not reported with it.
        assertEquals(Arrays.asList(Arrays.asList("charge")), met);

        // After reset, a full discharge and charge cycle adds no callback, so met keeps its single
        // entry.
        tracker.reset();
        send(context, BatteryManager.ACTION_DISCHARGING);
        send(context, BatteryManager.ACTION_CHARGING);
        assertEquals(1, met.size());
    }
}
