/*
 * Each instance serves one view. The tag fixed at construction picks a case in onClick, and owner
 * is cast to the type that case needs, so a mismatched owner throws ClassCastException on click.
 * Unknown tags fall to default and do nothing.
 */
package handlers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Shared click listener whose job is picked by tag; owner is the object that tag needs. Each tag's
 * case is independent of the others.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object owner;
    public final int tag;

    public ClickHandler(Object owner, int tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        switch (tag) {
            case 10: {
                // Forced update: opens this app's store listing and leaves the dialog up, so the
                // app stays blocked until it is updated.
                Activity activity = (Activity) owner;
                // Tries the store's web address first. When no activity can handle it, it falls
                // back to the market scheme; that second start is not caught, so a device with
                // neither handler throws from here.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + activity.getPackageName())));
                }
                break;
            }
            case 0:
            case 8: {
                // Custom lights (0) and light bulbs (8) back icons take the back-key path.
                ((androidx.activity.ComponentActivity) owner).getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 5: {
                // LED scroller: the run-along check icon acts as its label.
                ((app.databinding.FragmentTextFlashlightBinding) owner).tvRunTextAlongScreen.performClick();
                break;
            }
            case 1: {
                // Demo call: a tap on the call screen (answer) ends the demo call; onPause
                // stops the flash.
                ((Activity) owner).finish();
                break;
            }
            case 3:
            case 7: {
                // Guide (3) and language (7) back arrows close their screen.
                ((Activity) owner).finish();
                break;
            }
            default:
                break;
        }
    }
}
