/*
 * Click handler for a dialog's buttons. Mode 0 dismisses the dialog and finishes the activity. Any
 * other mode dismisses the dialog and opens this app's store listing through a VIEW intent built
 * from the package name.
 */
package ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

public final class DialogUpdateClickListener implements View.OnClickListener {

    public final int mode;
    public final AlertDialog dialog;
    public final AppCompatActivity activity;

    public DialogUpdateClickListener(AlertDialog dialog, AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                dialog.dismiss();
                activity.finish();
            }
            break;

            default: {
                dialog.dismiss();
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName())));

                }
            }
            break;
        }
    }
}
