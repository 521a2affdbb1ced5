/*
 * Routes one click to a per-screen job chosen by the int tag given at construction, casting owner
 * to the type that job needs. Tags 1, 2, 4, 7, 10, 11 and 12 do work, and every other tag does
 * nothing. A tag paired with an owner of the wrong type throws ClassCastException on the first
 * click.
 */
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;

import com.valledex.flashalerts.ui.component.customlights.CustomLightsActivity;

import databinding.ActivitySosFlashsBinding;

/**
 * App click listener: the job is picked by tag and owner
 * is the object that tag needs. Each tag's case is independent of the others.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final Object owner;
    public final int tag;

    public ScreenClickListener(Object owner, int tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        switch (tag) {
            case 1: {
                // Custom lights: a tap on the screen stops the running light.
                CustomLightsActivity activity = (CustomLightsActivity) owner;
                // Acts only while the light runs, so a tap on a stopped screen changes nothing;
                // isActive is cleared before showActivatedState runs.
                if (activity.isActive) {
                    activity.isActive = false;
                    activity.showActivatedState();
                }
                break;
            }
            case 10:
            case 12: {
                // SOS (10) and text flashlight (12) back icons take the back-key path.
                ((ComponentActivity) owner).getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 11: {
                // SOS: the repeat radio; selected means the preview repeats until stopped.
                ImageView ivRadio = ((ActivitySosFlashsBinding) owner).ivRadio;
                // Each tap flips the selection, from unselected to selected and back.
                ivRadio.setSelected(!ivRadio.isSelected());
                break;
            }
            case 2: {
                // Demo call: the decline icon ends the demo call (onPause stops the flash).
                ((android.app.Activity) owner).finish();
                break;
            }
            case 4: {
                // Get started: onboarding is over, so Home opens in place of this screen.
                android.app.Activity activity = (android.app.Activity) owner;
                // Home is started and this screen is finished, so back from Home does not return
                // here.
                activity.startActivity(new android.content.Intent(activity,
                        com.valledex.flashalerts.ui.component.home.HomeActivity.class));
                activity.finish();
                break;
            }
            case 7: {
                // Language check button: stores the picked language and region, which
                // LocaleActivity applies to every screen. On the first run is_first_run becomes 1
                // and the intro follows; later (from Settings) the app restarts at Home in it.
                com.valledex.flashalerts.ui.component.language.LanguageActivity activity =
                        (com.valledex.flashalerts.ui.component.language.LanguageActivity) owner;
                // Read as it stands; its key and country become language_key and region_key.
                model.Language language = activity.selectedLanguage;
                android.content.SharedPreferences prefs =
                        activity.getSharedPreferences("app_prefs", android.content.Context.MODE_PRIVATE);
                // -1 is returned when the key was never written. On a fresh install getInt gives
                // -1, so firstRun is true, 1 is stored and IntroActivity opens. On later presses
                // it gives 1, so HomeActivity opens.
                boolean firstRun = prefs.getInt("is_first_run", -1) < 0;
                // Both strings and the counter go through one editor and one apply, so they are
                // stored together.
                android.content.SharedPreferences.Editor editor = prefs.edit()
                        .putString("language_key", language.key)
                        .putString("region_key", language.country);
                if (firstRun) {
                    editor.putInt("is_first_run", 1);
                }
                editor.apply();
                android.content.Intent next = new android.content.Intent(activity, firstRun
                        ? com.valledex.flashalerts.ui.component.intro.IntroActivity.class
                        : com.valledex.flashalerts.ui.component.home.HomeActivity.class);
                if (!firstRun) {
                    // NEW_TASK with CLEAR_TASK removes every activity of the task before Home
                    // starts, so no screen created under the old language stays in the back stack.
                    next.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK
                            | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                activity.startActivity(next);
                // On the first run this removes the language screen from the back stack behind the
                // intro.
                activity.finish();
                break;
            }
            default:
                break;
        }
    }
}
