/*
 * Runs deferred navigation for a HomeFragment as a Runnable posted to a Handler. Action 0 reads
 * request_start_by from "app_prefs" and opens the matching call, SMS or notification settings
 * through runWithInterstitial. Any other action sets the fragment's flashEnabled and runs
 * FlashEnabledAction the same way. Both paths call requireContext or requireActivity, so the
 * fragment must still be attached when the task runs.
 */
package app.flash.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import app.ads.ActivityAdExtensions;

public final class DelayedStartTask implements Runnable {

    /**
     * 0 selects the settings navigation; every other value takes the flashEnabled path.
     */
    public final int action;
    public final HomeFragment fragment;

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                Context requireContext = this.fragment.requireContext();
                SharedPreferences sharedPreferences = requireContext.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);

                // Opens the settings screen of the feature that asked for the permissions.
                String requester = sharedPreferences.getString("request_start_by", "call");
                if (requester == null) {
                    requester = "call";
                }
                // The hash code picks a candidate branch, and equals with the matching literal
                // confirms it. Any value other than "call", "sms" or "notify" returns without
                // opening anything.
                int hashCode = requester.hashCode();
                if (hashCode != -1039689911) {
                    if (hashCode != 114009) {
                        if (hashCode == 3045982 && requester.equals("call")) {
                            FragmentActivity requireActivity = this.fragment.requireActivity();
                            ActivityAdExtensions.runWithInterstitial(requireActivity, new HomeFragment.OpenCallSettings(this.fragment));
                            return;
                        }
                        return;
                    } else if (requester.equals("sms")) {
                        FragmentActivity requireActivity2 = this.fragment.requireActivity();
                        ActivityAdExtensions.runWithInterstitial(requireActivity2, new HomeFragment.OpenSmsSettings(this.fragment));
                    }
                    return;
                } else if (!requester.equals("notify")) {
                    return;
                }
                FragmentActivity requireActivity3 = this.fragment.requireActivity();
                ActivityAdExtensions.runWithInterstitial(requireActivity3, new HomeFragment.OpenNotificationSettings(this.fragment));
                return;
            default:
                // flashEnabled is set before runWithInterstitial is called, so it is already true
                // even if the follow-up action runs later.
                this.fragment.flashEnabled = true;

                FragmentActivity requireActivity4 = this.fragment.requireActivity();
                ActivityAdExtensions.runWithInterstitial(requireActivity4, new FlashEnabledAction(this.fragment));
                return;
        }
    }

    /**
     * The parameter order differs from the field order. ToggleClickListener passes action 1, which
     * reaches the default branch.
     */
    public DelayedStartTask(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
