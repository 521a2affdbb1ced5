package flashing;

import android.view.View;

import com.valledex.flashalerts.R;
import com.valledex.flashalerts.ui.component.carflashing.CarFlashingActivity;

import java.util.Arrays;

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
                FlashModeListener.unlockPattern(activity, 1);
                return;
            default:
                // Poison has no locked mode: it flashes green, lime and purple.
                activity.highlightSelected(activity.getBinding().tvPoison);
                activity.startFlashing(Arrays.asList(activity.getColor(R.color.green_dark),
                        activity.getColor(R.color.lime_dark), activity.getColor(R.color.purple_dark)), 100L, 0L);
        }
    }
}
