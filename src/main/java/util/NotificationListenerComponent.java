/*
 * Reads and sets the package manager's enabled state for the notification listener service
 * component. The ComponentName is rebuilt from the context and the service class on every call.
 */
package util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.valledex.flashalerts.service.MyNotificationListenerService;

/**
 * Enabled state of the app's notification-listener component. HomeActivity turns it off and on
 * again at each start, which makes the system bind the listener anew.
 */
public final class NotificationListenerComponent {
    private NotificationListenerComponent() {
    }

    private static ComponentName component(Context context) {
        return new ComponentName(context, MyNotificationListenerService.class);
    }

    /** The manifest default (enabled) counts as enabled. */
    public static boolean isEnabled(Context context) {
        // Only an explicit DISABLED counts as off; DEFAULT, ENABLED and any other state all read
        // as enabled.
        return context.getPackageManager().getComponentEnabledSetting(component(context))
                != PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
    }

    public static void disable(Context context) {
        // DONT_KILL_APP keeps the app's process running while the component's state changes;
        // enable below uses the same flag.
        context.getPackageManager().setComponentEnabledSetting(component(context),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }

    public static void enable(Context context) {
        context.getPackageManager().setComponentEnabledSetting(component(context),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }
}
