/*
 * Handles the closing of the consent form. If the consent state now allows ad requests, it records
 * acceptance in the shared preferences and calls the supplied two-argument function with 5000 and
 * true.
 */
package ui.launch;

import app.ads.PremiumPrefs;

import com.valledex.flashalerts.ui.component.launch.LauncherActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import kotlin.jvm.functions.Function2;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    public final ConsentInformation consentInfo;
    public final LauncherActivity activity;
    public final Function2 onConsentLoaded;

    public ConsentDismissListener(ConsentInformation consentInfo, LauncherActivity activity, Function2 onConsentLoaded) {
        this.consentInfo = consentInfo;
        this.activity = activity;
        this.onConsentLoaded = onConsentLoaded;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // The form error is never inspected, and only canRequestAds decides. A dismissal that
        // leaves ads disallowed writes nothing and calls nothing.
        if (consentInfo.canRequestAds()) {
            // apply() writes in the background, so the call below does not wait for the flag to be
            // stored.
            PremiumPrefs.shared.edit().putBoolean("consent_is_accept", true).apply();
            onConsentLoaded.invoke(5000L, Boolean.TRUE);
        }
    }
}
