/*
 * Serves two buttons of PermissionActivity, chosen by action. A value of 0 hands a
 * FirstRunHomeLauncher to ActivityAdExtensions.runWithInterstitial. Any other value launches the
 * activity's permissionLauncher with its phoneStatePermission.
 */
package onboarding;

import android.view.View;

import com.valledex.flashalerts.ui.component.permission.PermissionActivity;

import app.ads.ActivityAdExtensions;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionClickListener implements View.OnClickListener {
    public final int action;
    public final PermissionActivity activity;

    public PermissionClickListener(PermissionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                PermissionActivity activity = this.activity;
                // Intrinsics throws if the stored activity is null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The launcher gets the same activity, so the first-run write and the HomeActivity
                // start run in its context.
                ActivityAdExtensions.runWithInterstitial(activity, new FirstRunHomeLauncher(activity));
                return;
            }
            default: {
                PermissionActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Uses the activity's own launcher and permission value.
                activity.permissionLauncher.launch(activity.phoneStatePermission);
                return;
            }
        }
    }
}
