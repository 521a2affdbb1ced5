package flashing;

import android.view.View;

import com.valledex.flashalerts.R;
import com.valledex.flashalerts.ui.component.carflashing.CarFlashingActivity;

import java.util.Arrays;

/**
 * Traffic button (tag 0, free: red, amber and green) and the back icon (tag 1, same path as the
 * back key) of the car flashing screen.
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
                activity.highlightSelected(activity.getBinding().tvTraffic);
                activity.startFlashing(Arrays.asList(activity.getColor(R.color.red_dark),
                        activity.getColor(R.color.amber_dark), activity.getColor(R.color.green_dark)), 100L, 0L);
                return;
            default:
                activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
