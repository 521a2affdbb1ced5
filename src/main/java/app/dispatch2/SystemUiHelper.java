package app.dispatch2;

import android.app.ActivityManager;
import android.view.WindowInsetsController;

import java.util.List;

/**
 * Both wrapped calls exist only on newer Android releases, so callers need a platform version
 * check first.
 */
public final class SystemUiHelper {
    /** Returns up to 10 recent exit reasons of the given package, for any process. */
    public static List getProcessExitReasons(ActivityManager manager, String packageName) {
        return manager.getHistoricalProcessExitReasons(packageName, 0, 10);
    }

    /** Lets hidden system bars reappear temporarily on swipe. */
    public static void setBarBehavior(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
