/*
 * One listener class serves two buttons, chosen by the tag fixed at construction, so each button
 * needs its own instance. Any tag other than 0 takes the back path.
 */
package flashing;

import android.view.View;

import com.valledex.flashalerts.ui.component.carflashing.CarFlashingActivity;

/**
 * Traffic button (tag 0, free) and the back icon (tag 1, same path as the back key) of the car
 * flashing screen.
 */
public final class FlashCycleListener implements View.OnClickListener {
    public final CarFlashingActivity activity;
    public final int tag;

    public FlashCycleListener(CarFlashingActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        switch (tag) {
            case 0:
                // Traffic is free, but startFlashPattern holds no traffic pattern (only fire truck,
                // police and party), so nothing starts.
                return;
            default:
                // Routed through the dispatcher rather than calling finish() directly, so whatever
                // back callback the activity registered runs, just as for the back key.
                activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
