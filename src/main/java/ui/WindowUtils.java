/*
 * Two window helpers. One reads the status bar height in pixels from the platform dimension
 * resource. The other lays content out under a transparent status bar with dark status bar icons.
 */
package ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class WindowUtils {

    public static int getStatusBarHeight(Context context) {
        try {
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                return context.getResources().getDimensionPixelSize(resourceId);
            }
            // The resource was not found, so 0 is returned rather than an estimate.
            return 0;
        } catch (RuntimeException e) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Falls back to 24 dp converted to pixels and truncated; for example, density 2.625
            // gives 63.
            return (int) (metrics.density * 24f);
        }
    }

    public static void setImmersiveWindow(Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        final WindowManager.LayoutParams attributes = window.getAttributes();
        // setStatusBarColor has no effect while the translucent status flag is set.
        attributes.flags &= ~(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setAttributes(attributes);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
