/*
 * Uses the same dispatch scheme as ScreenClickListener, but with its own tag numbers. Tags 2, 3,
 * 4, 6, 11 and 12 act, and the others do nothing. owner must match the type that the tag's case
 * casts to.
 */
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.valledex.flashalerts.ui.component.customlights.CustomLightsActivity;
import com.valledex.flashalerts.ui.component.sosflashs.SosFlashsActivity;

import app.databinding.FragmentTextFlashlightBinding;
import handlers.LightsCountDownTimer;

/**
 * App click listener: the job is picked by tag and owner
 * is the object that tag needs. Each tag's case is independent of the others.
 */
public final class ScreenClickListenerAlt implements View.OnClickListener {
    public final Object owner;
    public final int tag;

    public ScreenClickListenerAlt(Object owner, int tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        switch (tag) {
            case 2: {
                // Custom lights: start blinking the screen with the on/off times of the seek bars;
                // the controls hide until a tap on the screen stops it.
                CustomLightsActivity activity = (CustomLightsActivity) owner;
                // Ignored while already blinking, so a second tap does not start a second timer
                // over the first.
                if (!activity.isActive) {
                    activity.isActive = true;
                    // INVISIBLE keeps the controls' layout space, so nothing shifts while they are
                    // hidden.
                    activity.getBinding().groupLight.setVisibility(View.INVISIBLE);
                    // The progress values are read at the moment of the tap and passed as ints, so
                    // moving the bars later does not change a running timer.
                    activity.timer = new LightsCountDownTimer(activity,
                            activity.getBinding().sbOn.getProgress(), activity.getBinding().sbOff.getProgress());
                    activity.timer.start();
                }
                break;
            }
            case 3:
            case 12: {
                // Glitter (3) and warning lights (12) back icons take the back-key path.
                ((ComponentActivity) owner).getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 4: {
                // Home: the screen-flash nav label selects the fourth tab behind an interstitial.
                com.valledex.flashalerts.ui.component.home.HomeActivity home =
                        (com.valledex.flashalerts.ui.component.home.HomeActivity) owner;
                // The fourth tab is chosen inside SelectFourthTabAction, which is passed to
                // runWithInterstitial like HomeTabClickListener's actions.
                app.ads.ActivityAdExtensions.runWithInterstitial(home, new app.home.SelectFourthTabAction(home));
                break;
            }
            case 6: {
                // LED scroller: the blink check icon acts as its label.
                ((FragmentTextFlashlightBinding) owner).tvBlinksMode.performClick();
                break;
            }
            case 11: {
                // SOS: a tap on the screen stops the preview.
                ((SosFlashsActivity) owner).resetPreview();
                break;
            }
            default:
                break;
        }
    }
}
