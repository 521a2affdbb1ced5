/*
 * Static hooks called by screens on creation and before finishing; both bodies are empty and
 * ignore their activity.
 */
package runtime;

import android.app.Activity;

/**
 * Points where a screen tells the app that it was created or is about to finish. The app keeps
 * no state for them.
 */
public final class ActivityHooks {

    private ActivityHooks() {
    }

    public static void onCreated(Activity activity) {
    }

    public static void onFinishing(Activity activity) {
    }
}
