/*
 * Shares FlashModeListener.unlockPattern for its locked button, so police goes through the same
 * premium and network checks as fire truck and party.
 */
package flashing;

import android.view.View;

import com.valledex.flashalerts.ui.component.carflashing.CarFlashingActivity;

/**
 * Police (tag 0, locked like fire truck) and poison (tag 1, free) buttons of the car flashing
 * screen.
 */
public final class FlashSelectListener implements View.OnClickListener {
    public final CarFlashingActivity activity;
    public final int tag;

    public FlashSelectListener(CarFlashingActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        switch (tag) {
            case 0:
                // Mode 1 is police, between fire truck (0) and party (2).
                FlashModeListener.unlockPattern(activity, 1);
                return;
            default:
                // Poison is free, but startFlashPattern holds no poison pattern (only fire truck,
                // police and party), so nothing starts.
                break;
        }
    }
}
