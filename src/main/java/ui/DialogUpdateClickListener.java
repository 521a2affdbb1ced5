package ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.b_2;

import g.d_2;

public final class DialogUpdateClickListener implements View.OnClickListener {

    public final int mode;
    public final b_2 dialog;
    public final d_2 activity;

    public DialogUpdateClickListener(b_2 dialog, d_2 activity, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        // Mode 0 closes the dialog and the activity. Other modes open this app's store listing.
        switch (mode) {
            case 0: {
                final b_2 dialog = this.dialog;
                final d_2 activity = this.activity;
                dialog.dismiss();
                // Dismissed before finish so the dialog is not left attached to a finishing
                // activity.
                activity.finish();
            }
            break;

            default: {
                final b_2 dialog = this.dialog;
                final d_2 activity = this.activity;
                dialog.dismiss();
                try {
                    // Web store URL is tried first. If no app handles it, the market: scheme is
                    // used instead.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName())));

                }
            }
            break;
        }
    }
}
