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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkConstraintsTrackerTest {
    private final List<List<String>> met = new ArrayList<>();

    private void battery(Context context, int status) {
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED);
        intent.putExtra(BatteryManager.EXTRA_STATUS, status);
        intent.putExtra(BatteryManager.EXTRA_LEVEL, 80);
        intent.putExtra(BatteryManager.EXTRA_SCALE, 100);
        context.sendStickyBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void workThatNeedsChargingIsConstrainedUntilThePlugIsIn() {
        Context context = RuntimeEnvironment.getApplication();
        battery(context, BatteryManager.BATTERY_STATUS_DISCHARGING);
        WorkConstraintsTracker tracker = new WorkConstraintsTracker(context, null, new ConstraintsCallback() {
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
        free.constraints = new Constraints.Builder().build();

        tracker.replaceWorkSpecs(Arrays.asList(charging, free));
        assertTrue(tracker.isConstrained("charge"));
        assertFalse(tracker.isConstrained("free"));
        assertTrue(met.isEmpty());

        battery(context, BatteryManager.BATTERY_STATUS_CHARGING);
        assertFalse(tracker.isConstrained("charge"));
        assertEquals(Arrays.asList(Arrays.asList("charge")), met);

        tracker.reset();
        battery(context, BatteryManager.BATTERY_STATUS_DISCHARGING);
        assertEquals(1, met.size());
    }
}
