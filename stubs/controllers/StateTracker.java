package controllers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.BatteryManager;

import androidx.work.impl.constraints.NetworkState;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the work-manager constraint trackers: reads one device state from the broadcasts
 * that announce it (battery, storage, connectivity) and tells its controllers when it changes.
 * It listens only while a controller is attached.
 */
public abstract class StateTracker<T> {
    public final Context appContext;
    public final Set<ConstraintController<T>> controllers = new LinkedHashSet<>();
    public T state;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setState(readState(intent));
        }
    };

    protected StateTracker(Context appContext) {
        this.appContext = appContext;
    }

    abstract IntentFilter filter();

    /** The state from the latest broadcast (null when none was sent yet). */
    abstract T readState(Intent intent);

    public void addListener(ConstraintController<T> controller) {
        if (controllers.add(controller)) {
            if (controllers.size() == 1) {
                state = readState(appContext.registerReceiver(receiver, filter()));
            }
            controller.onTrackedStateChanged(state);
        }
    }

    public void removeListener(ConstraintController<?> controller) {
        if (controllers.remove(controller) && controllers.isEmpty()) {
            appContext.unregisterReceiver(receiver);
        }
    }

    public void setState(T newState) {
        if (state == newState || (state != null && state.equals(newState))) {
            return;
        }
        state = newState;
        for (ConstraintController<T> controller : new ArrayList<>(controllers)) {
            controller.onTrackedStateChanged(newState);
        }
    }

    /** Whether the device is charging (or full) by the battery broadcast. */
    static StateTracker<Boolean> batteryCharging(Context context) {
        return new StateTracker<Boolean>(context) {
            @Override
            IntentFilter filter() {
                return new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            }

            @Override
            Boolean readState(Intent intent) {
                if (intent == null) {
                    return null;
                }
                int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
            }
        };
    }

    /** Whether the battery is above 15%, or its status unknown, by the battery broadcast. */
    static StateTracker<Boolean> batteryNotLow(Context context) {
        return new StateTracker<Boolean>(context) {
            @Override
            IntentFilter filter() {
                return new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            }

            @Override
            Boolean readState(Intent intent) {
                if (intent == null) {
                    return null;
                }
                int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                float level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / (float) intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                return status == BatteryManager.BATTERY_STATUS_UNKNOWN || level > 0.15f;
            }
        };
    }

    /** Whether storage is not low: no storage broadcast, or the last one said it is OK again. */
    static StateTracker<Boolean> storageNotLow(Context context) {
        return new StateTracker<Boolean>(context) {
            @Override
            IntentFilter filter() {
                IntentFilter filter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_OK);
                filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
                return filter;
            }

            @Override
            Boolean readState(Intent intent) {
                return intent == null || !Intent.ACTION_DEVICE_STORAGE_LOW.equals(intent.getAction());
            }
        };
    }

    /** The active network's state from the connectivity service, re-read on every change. */
    static StateTracker<NetworkState> network(Context context) {
        return new StateTracker<NetworkState>(context) {
            @Override
            IntentFilter filter() {
                return new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            }

            @Override
            NetworkState readState(Intent intent) {
                ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = manager.getActiveNetworkInfo();
                NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                boolean connected = info != null && info.isConnected();
                boolean validated = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                return new NetworkState(connected, validated, manager.isActiveNetworkMetered(), info != null && !info.isRoaming());
            }
        };
    }
}
