/*
 * Handles a click on one of two permission-dialog buttons for a HomeFragment, and which
 * constructor built the listener decides the action. The (dialog, fragment) form sets type 0: the
 * click dismisses the dialog, stores is_on_pause as false in app_prefs, marks the fragment's
 * permissionRequested, requests phone-state and camera access with request code 1000, and starts a
 * FlashDialogTimer. The (fragment, dialog) form sets type 1: the click stores
 * is_back_from_permission_screen as true, opens this app's system details screen and then cancels
 * the dialog.
 */
package app.flash.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

public final class PermissionClickListener implements View.OnClickListener {

    // 0: request the permissions, otherwise open the app's system settings
    public final int type;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final HomeFragment fragment;

    /**
     * Only the argument order picks the mode: (dialog, fragment) gives type 0, and the reversed
     * order in the next constructor gives type 1.
     */
    public PermissionClickListener(androidx.appcompat.app.AlertDialog dialog, HomeFragment homeFragment) {
        type = 0;
        this.dialog = dialog;
        this.fragment = homeFragment;
    }

    public PermissionClickListener(HomeFragment homeFragment, androidx.appcompat.app.AlertDialog dialog) {
        type = 1;
        this.fragment = homeFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                dialog.dismiss();
                Boolean value = Boolean.FALSE;
                Context context = fragment.requireContext();
                SharedPreferences sharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // value is always Boolean.FALSE here, so only the putBoolean branch runs and
                // is_on_pause is written as false; apply() saves it asynchronously.
                if ((Object) value instanceof String) {
                    editor.putString("is_on_pause", (String) (Object) value);
                } else if ((Object) value instanceof Integer) {
                    editor.putInt("is_on_pause", ((Number) (Object) value).intValue());
                } else {
                    editor.putBoolean("is_on_pause", false);
                }
                editor.apply();
                fragment.permissionRequested = true;
                fragment.requireActivity().requestPermissions(new String[]{"android.permission.READ_PHONE_STATE", "android.permission.CAMERA"}, 1000);
                new FlashDialogTimer(fragment).start();
                break;
            // Any type other than 0 lands here, and the second constructor is the only one that
            // sets another value (1).
            default:
                Boolean value3 = true;
                Context context3 = fragment.requireContext();
                SharedPreferences sharedPreferences3 = context3.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor2 = sharedPreferences3.edit();
                if ((Object) value3 instanceof String) {
                    editor2.putString("is_back_from_permission_screen", (String) (Object) value3);
                } else if ((Object) value3 instanceof Integer) {
                    editor2.putInt("is_back_from_permission_screen", ((Number) (Object) value3).intValue());
                } else {
                    editor2.putBoolean("is_back_from_permission_screen", true);
                }
                editor2.apply();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package-scheme URI carrying this app's package name makes the
                // details-settings action open on this app's own page.
                intent.setData(Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
                fragment.startActivity(intent);
                dialog.cancel();
                break;
        }
    }
}
