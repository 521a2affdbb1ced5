/*
 * Handles clicks on the settings screen, with action choosing one of three behaviours: closing the
 * screen through the interstitial helper, opening a rating dialog, or sharing the app through a
 * chooser. The rating path inflates the dialog layout and confirms that each required child view
 * exists. It then wires the dialog's three buttons to listeners that receive the same activity and
 * dialog. activity.awaitingResult is shared with the other settings listeners and blocks the
 * rating dialog from opening while it is set.
 */
package app.settings.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.valledex.flashalerts.R;
import com.valledex.flashalerts.ui.component.settings.SettingsActivity;

import app.ads.ActivityAdExtensions;
import app.home.ActionClickListener;
import app.flash.listeners.DismissListener;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The finish call sits inside the callback handed to the interstitial helper, not
                // directly in the click.
                ActivityAdExtensions.runWithInterstitial(activity, () -> {
                    activity.finish();
                    return Unit.INSTANCE;
                });
                return;
            case 1:
                // A set flag makes this click do nothing; the flag is set here before the dialog
                // is built, so a second tap is ignored while it stays set.
                if (activity.awaitingResult) {
                } else {
                    activity.awaitingResult = true;
                    View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_rate, null, false);
                    // viewId moves to each next required id just before that view is looked up, so
                    // when a lookup returns null it names the missing view. For example, a missing
                    // ivIconApp leaves viewId at R.id.ivIconApp for the error message.
                    int viewId = R.id.guideline;
                    if (((Guideline) ViewBindings.findChildViewById(dialogView, R.id.guideline)) != null) {
                        viewId = R.id.ivAngry;
                        View angryView = (LottieAnimationView) ViewBindings.findChildViewById(dialogView, R.id.ivAngry);
                        if (angryView != null) {
                            viewId = R.id.ivIconApp;
                            if (((ImageView) ViewBindings.findChildViewById(dialogView, R.id.ivIconApp)) != null) {
                                viewId = R.id.ivLove;
                                View loveView = (LottieAnimationView) ViewBindings.findChildViewById(dialogView, R.id.ivLove);
                                if (loveView != null) {
                                    viewId = R.id.tvAngry;
                                    if (((TextView) ViewBindings.findChildViewById(dialogView, R.id.tvAngry)) != null) {
                                        viewId = R.id.tvLatter;
                                        View latterView = (TextView) ViewBindings.findChildViewById(dialogView, R.id.tvLatter);
                                        if (latterView != null) {
                                            viewId = R.id.tvTitle;
                                            if (((TextView) ViewBindings.findChildViewById(dialogView, R.id.tvTitle)) != null) {
                                                // Every required view was found, so the inflated
                                                // root is used directly as the dialog's content.
                                                ConstraintLayout layout = (ConstraintLayout) dialogView;
                                                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.dialog);
                                                builder.setView(layout);
                                                Dialog dialog = builder.create();
                                                builder.setCancelable(true);
                                                Window window = dialog.getWindow();
                                                if (window != null) {
                                                    window.setGravity(Gravity.CENTER);
                                                }
                                                dialog.show();
                                                // The DismissListener with action 2 handles the
                                                // dialog closing; each of the three buttons gets a
                                                // listener holding both the activity and the dialog.
                                                dialog.setOnDismissListener(new DismissListener(activity, 2));
                                                latterView.setOnClickListener(new ActionClickListener(15, activity, dialog));
                                                angryView.setOnClickListener(new app.flash.listeners.SettingsClickListener(7, activity, dialog));
                                                loveView.setOnClickListener(new app.flash.listeners.ActionClickListener(10, activity, dialog));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a required view is missing; the exception carries that
                    // view's resource name.
                    String resourceName = dialogView.getResources().getResourceName(viewId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                return;
            default:
                // Builds a plain-text send intent holding the app name and a store link made from
                // this package name, then launches it in a chooser through resultLauncher.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", activity.getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
                intent.setType("text/plain");
                activity.resultLauncher.launch(Intent.createChooser(intent, null));
                return;
        }
    }

    public SettingsClickListener(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
