/*
 * Builds the settings screen: it inflates the layout lazily into a SettingsBinding, then restores
 * the saved state of the screen and wires its controls. onCreate takes the region from "app_prefs"
 * and shows a flag for it, using the device country when none is saved. It then restores the two
 * advanced switches and attaches click, touch and checked-change listeners. Last, it hides the
 * premium group when PremiumPrefs reports a premium user. The lazy binding is the one state that
 * initViews and onCreate share, and openUrl is the shared way to open a link with a toast
 * fallback. resultLauncher is registered when the activity is constructed, and awaitingResult is
 * cleared on every resume.
 */
package com.valledex.flashalerts.ui.component.settings;

import kotlin.Lazy;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.BooleanPrefs;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.settingdetail.SettingTouchListener;
import com.valledex.flashalerts.R;
import app.base.LocaleActivity;
import com.valledex.flashalerts.app.databinding.SettingsBinding;
import app.dispatch.CallbackDispatcher;
import app.ads.PremiumPrefs;
import app.settings.listeners.SilentBatteryListener;
import app.settings.listeners.VibrateScreenOnListener;
import app.settings.listeners2.SettingsClickListener;
import app.settings.listeners2.SettingsGuidesListener;
import app.settings.listeners2.SettingsLanguageListener;
import ui.GroupVisibility;
import com.valledex.flashalerts.ui.customview.BorderImageView;

import java.util.Locale;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;

import kotlin.LazyKt;

/**
 * Fills the initViews and initListeners hooks of LocaleActivity. Every preference here is read
 * from the private "app_prefs" file except the premium flag, which comes from PremiumPrefs.shared.
 */
public final class SettingsActivity extends LocaleActivity {
    public static final int REQUEST_CODE = 0;
    /**
     * Cleared in onResume. Nothing in this class sets it to true.
     */
    public boolean awaitingResult;
    /**
     * The launcher for activity results. Its callback is the CallbackDispatcher created in the
     * constructor.
     */
    public final ActivityResultLauncher resultLauncher;

    /**
     * The layout is not inflated until the first getValue(). Later calls return the same
     * SettingsBinding, so initViews and onCreate work on one set of views.
     */
    public final Lazy binding = LazyKt.lazy(new Function0() {

        @Override
        public final Object invoke() {
            // Inflated with no parent and attachToRoot false, so the returned view is the layout's
            // own root. It is cast to ConstraintLayout below, so the layout root must be of that
            // type.
            View view = SettingsActivity.this.getLayoutInflater().inflate(R.layout.activity_settings, null, false);
            // viewId always holds the id currently being looked up. When a lookup returns null, viewId names
            // the first missing view in the exception message.
            int viewId = R.id.groupPremium;
            // findChildViewById searches the views under the root. Each cast requires the view
            // with that id to be of the named class, or a ClassCastException is thrown.
            Group groupPremium = (Group) ViewBindings.findChildViewById(view, R.id.groupPremium);
            if (groupPremium != null) {
                viewId = R.id.ivBack;
                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                if (ivBack != null) {
                    viewId = R.id.ivBgHome;
                    ImageView ivBgHome = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBgHome);
                    if (ivBgHome != null) {
                        viewId = R.id.ivFlag;
                        BorderImageView ivFlag = (BorderImageView) ViewBindings.findChildViewById(view, R.id.ivFlag);
                        if (ivFlag != null) {
                            viewId = R.id.ivSaveBattery;
                            ImageView ivSaveBattery = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSaveBattery);
                            if (ivSaveBattery != null) {
                                viewId = R.id.ivSun;
                                ImageView ivSun = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSun);
                                if (ivSun != null) {
                                    viewId = R.id.swAdvancedDoNotFlash;
                                    SwitchCompat swAdvancedDoNotFlash = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.swAdvancedDoNotFlash);
                                    if (swAdvancedDoNotFlash != null) {
                                        viewId = R.id.swAdvancedSaveBattery;
                                        SwitchCompat swAdvancedSaveBattery = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.swAdvancedSaveBattery);
                                        if (swAdvancedSaveBattery != null) {
                                            viewId = R.id.tvAdvanced;
                                            TextView tvAdvanced = (TextView) ViewBindings.findChildViewById(view, R.id.tvAdvanced);
                                            if (tvAdvanced != null) {
                                                viewId = R.id.tvDoNotFlash;
                                                TextView tvDoNotFlash = (TextView) ViewBindings.findChildViewById(view, R.id.tvDoNotFlash);
                                                if (tvDoNotFlash != null) {
                                                    viewId = R.id.tvGeneral;
                                                    TextView tvGeneral = (TextView) ViewBindings.findChildViewById(view, R.id.tvGeneral);
                                                    if (tvGeneral != null) {
                                                        viewId = R.id.tvGetPremium;
                                                        TextView tvGetPremium = (TextView) ViewBindings.findChildViewById(view, R.id.tvGetPremium);
                                                        if (tvGetPremium != null) {
                                                            viewId = R.id.tvGuides;
                                                            TextView tvGuides = (TextView) ViewBindings.findChildViewById(view, R.id.tvGuides);
                                                            if (tvGuides != null) {
                                                                viewId = R.id.tvLanguage;
                                                                TextView tvLanguage = (TextView) ViewBindings.findChildViewById(view, R.id.tvLanguage);
                                                                if (tvLanguage != null) {
                                                                    viewId = R.id.tvNoAds;
                                                                    TextView tvNoAds = (TextView) ViewBindings.findChildViewById(view, R.id.tvNoAds);
                                                                    if (tvNoAds != null) {
                                                                        viewId = R.id.tvPolicy;
                                                                        TextView tvPolicy = (TextView) ViewBindings.findChildViewById(view, R.id.tvPolicy);
                                                                        if (tvPolicy != null) {
                                                                            viewId = R.id.tvRateApp;
                                                                            TextView tvRateApp = (TextView) ViewBindings.findChildViewById(view, R.id.tvRateApp);
                                                                            if (tvRateApp != null) {
                                                                                viewId = R.id.tvSaveBattery;
                                                                                TextView tvSaveBattery = (TextView) ViewBindings.findChildViewById(view, R.id.tvSaveBattery);
                                                                                if (tvSaveBattery != null) {
                                                                                    viewId = R.id.tvSaveBatteryDetail;
                                                                                    TextView tvSaveBatteryDetail = (TextView) ViewBindings.findChildViewById(view, R.id.tvSaveBatteryDetail);
                                                                                    if (tvSaveBatteryDetail != null) {
                                                                                        viewId = R.id.tvShare;
                                                                                        TextView tvShare = (TextView) ViewBindings.findChildViewById(view, R.id.tvShare);
                                                                                        if (tvShare != null) {
                                                                                            viewId = R.id.tvTitle;
                                                                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                                                            if (tvTitle != null) {
                                                                                                viewId = R.id.tvUpdateFeature;
                                                                                                TextView tvUpdateFeature = (TextView) ViewBindings.findChildViewById(view, R.id.tvUpdateFeature);
                                                                                                if (tvUpdateFeature != null) {
                                                                                                    viewId = R.id.tvUseAllFeature;
                                                                                                    TextView tvUseAllFeature = (TextView) ViewBindings.findChildViewById(view, R.id.tvUseAllFeature);
                                                                                                    if (tvUseAllFeature != null) {
                                                                                                        viewId = R.id.vBatterySave;
                                                                                                        View vBatterySave = ViewBindings.findChildViewById(view, R.id.vBatterySave);
                                                                                                        if (vBatterySave != null) {
                                                                                                            viewId = R.id.vPremium;
                                                                                                            View vPremium = ViewBindings.findChildViewById(view, R.id.vPremium);
                                                                                                            if (vPremium != null) {
                                                                                                                // Reached only when every lookup above found its
                                                                                                                // view, including the views that are checked but not
                                                                                                                // passed to the binding. Removing any of these ids
                                                                                                                // from the layout makes the first getValue() throw.
                                                                                                                return new SettingsBinding((ConstraintLayout) view, groupPremium, ivBack, ivBgHome, ivFlag, swAdvancedDoNotFlash, swAdvancedSaveBattery, tvGuides, tvLanguage, tvPolicy, tvRateApp, tvShare, vBatterySave, vPremium);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The message gives the full resource name of the first id that was not found. For
            // example, if ivSun is missing, every later lookup is skipped and the message names
            // ivSun.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
    });

    /**
     * registerForActivityResult has to run before the activity reaches STARTED. Doing it at
     * construction meets that rule. The launcher's results go to the CallbackDispatcher.
     */
    public SettingsActivity() {
        this.resultLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 6));
    }

    @Override
    public final void initViews() {
        // The content view is the root of the lazily built binding. If this runs first, it is the
        // call that inflates the layout.
        setContentView(((SettingsBinding) this.binding.getValue()).root);
    }

    /**
     * Left empty. All listeners are attached in onCreate after the switch states are restored.
     */
    @Override
    public final void initListeners() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The super call must come first. Everything below reads the lazy binding and expects the
        // activity to be created.
        super.onCreate(savedInstanceState);
        SettingsBinding settingsBinding = (SettingsBinding) binding.getValue();
        getWindow().setStatusBarColor(getColor(R.color.charcoal));
        // Glide ties the image load to this activity's lifecycle and scales bg_app to fill
        // ivBgHome with centerCrop.
        com.bumptech.glide.Glide.with(this)
                .load(R.drawable.bg_app).centerCrop().into(settingsBinding.ivBgHome);

        // The type of the default value decides which preference getter is used
        SharedPreferences sharedPreferences = getSharedPreferences("app_prefs", MODE_PRIVATE);
        // The device country, used as the fallback region. It is usually an upper-case code such
        // as "US".
        String country = Locale.getDefault().getCountry();
        Object region = country;
        // region starts as a String, so this branch is the one that runs: a saved "region_key"
        // wins over the device country. getString throws ClassCastException if "region_key" was
        // stored with another type.
        if (region instanceof String) {
            String savedRegion = sharedPreferences.getString("region_key", country);
            if (savedRegion != null) {
                region = savedRegion;
            }
        } else if (region instanceof Integer) {
            region = androidx.activity.result.NumberPrefs.getInt((Number) region, sharedPreferences, "region_key");
        } else if (region instanceof Boolean) {
            region = BooleanPrefs.getBoolean((Boolean) region, sharedPreferences, "region_key");
        }
        // Example: with locale en_US and no saved key, the value is "US", which becomes "us" and
        // selects ic_flag_en. Locale.ROOT keeps "IN" as "in" even on a Turkish-locale device,
        // where plain toLowerCase would produce a dotless i and miss the case.
        String keyCountry = (String) region;
        int flagRes;
        // The stored codes differ in case ("IN", "NG" and "VN" are upper case, the rest lower case)
        // and the device's country is upper case, so the code is matched in lower case.
        switch (keyCountry.toLowerCase(Locale.ROOT)) {
            // Some cases show a language's flag for a region code: "in" gives ic_flag_hi, "ng"
            // gives ic_flag_ha, and "vn" gives ic_flag_vi.
            case "in":
                flagRes = R.drawable.ic_flag_hi;
                break;
            case "ng":
                flagRes = R.drawable.ic_flag_ha;
                break;
            case "vn":
                flagRes = R.drawable.ic_flag_vi;
                break;
            case "af":
                flagRes = R.drawable.ic_flag_af;
                break;
            case "ar":
                flagRes = R.drawable.ic_flag_ar;
                break;
            case "de":
                flagRes = R.drawable.ic_flag_de;
                break;
            case "es":
                flagRes = R.drawable.ic_flag_es;
                break;
            case "fr":
                flagRes = R.drawable.ic_flag_fr;
                break;
            case "pt":
                flagRes = R.drawable.ic_flag_pt;
                break;
            case "us":
                flagRes = R.drawable.ic_flag_en;
                break;
            case "zh":
                flagRes = R.drawable.ic_flag_zh;
                break;
            default:
                // Any code with no case here falls to 0, so no flag drawable is chosen for it.
                flagRes = 0;
                break;
        }
        settingsBinding.ivFlag.setImageResource(flagRes);

        SharedPreferences sharedPreferences1 = getSharedPreferences("app_prefs", MODE_PRIVATE);
        // Boolean.FALSE is the default for both switch preferences below, so neither the String
        // branch nor the Integer branch runs.
        Object defaultValue = Boolean.FALSE;
        boolean isString = defaultValue instanceof String;
        Object notFlashScreenOn;
        if (isString) {
            notFlashScreenOn = sharedPreferences1.getString("not_flash_screen_on", (String) defaultValue);
            if (notFlashScreenOn == null) {
                notFlashScreenOn = defaultValue;
            }
        } else if (defaultValue instanceof Integer) {
            notFlashScreenOn = androidx.activity.result.NumberPrefs.getInt((Number) defaultValue, sharedPreferences1, "not_flash_screen_on");
        } else if (defaultValue instanceof Boolean) {
            // Returns false when "not_flash_screen_on" was never saved. It throws
            // ClassCastException if that key holds a non-boolean value.
            notFlashScreenOn = sharedPreferences1.getBoolean("not_flash_screen_on", false);
        } else {
            notFlashScreenOn = defaultValue;
        }
        // The unboxing is safe in the branch that runs, because getBoolean returns a primitive
        // that is boxed on assignment.
        boolean doNotFlash = (Boolean) notFlashScreenOn;
        settingsBinding.swAdvancedDoNotFlash.setChecked(doNotFlash);

        SharedPreferences sharedPreferences2 = getSharedPreferences("app_prefs", MODE_PRIVATE);
        // isString was computed from the original default. defaultValue still holds Boolean.FALSE
        // here, because the block above stores its result in notFlashScreenOn.
        if (isString) {
            String saveBatteryString = sharedPreferences2.getString("save_battery", (String) defaultValue);
            if (saveBatteryString != null) {
                defaultValue = saveBatteryString;
            }
        } else if (defaultValue instanceof Integer) {
            defaultValue = androidx.activity.result.NumberPrefs.getInt((Number) defaultValue, sharedPreferences2, "save_battery");
        } else if (defaultValue instanceof Boolean) {
            // Overwrites defaultValue with the stored "save_battery" flag. The value is false when
            // the key is absent.
            defaultValue = sharedPreferences2.getBoolean("save_battery", false);
        }
        boolean saveBattery = (Boolean) defaultValue;
        settingsBinding.swAdvancedSaveBattery.setChecked(saveBattery);

        // This is the same cached instance as settingsBinding, so the listeners go on the views
        // whose state was just restored.
        SettingsBinding listenerBinding = (SettingsBinding) binding.getValue();
        listenerBinding.ivBack.setOnClickListener(new SettingsClickListener(this, 0));
        SwitchCompat swAdvancedDoNotFlash = listenerBinding.swAdvancedDoNotFlash;
        // Each switch gets its own SettingTouchListener instance, built with the same argument.
        swAdvancedDoNotFlash.setOnTouchListener(new SettingTouchListener(0));
        SwitchCompat swAdvancedSaveBattery = listenerBinding.swAdvancedSaveBattery;
        swAdvancedSaveBattery.setOnTouchListener(new SettingTouchListener(0));
        SettingsGuidesListener guidesListener = new SettingsGuidesListener(this, 0);
        listenerBinding.tvGuides.setOnClickListener(guidesListener);
        SettingsLanguageListener languageListener = new SettingsLanguageListener(this, 0);
        listenerBinding.tvLanguage.setOnClickListener(languageListener);
        SettingsClickListener rateListener = new SettingsClickListener(this, 1);
        listenerBinding.tvRateApp.setOnClickListener(rateListener);
        // The checked-change listeners are attached only after setChecked has restored both
        // switches. Because of that order, restoring the saved state does not call
        // VibrateScreenOnListener or SilentBatteryListener.
        swAdvancedDoNotFlash.setOnCheckedChangeListener(new VibrateScreenOnListener(this, 1));
        swAdvancedSaveBattery.setOnCheckedChangeListener(new SilentBatteryListener(this, 1));
        SettingsClickListener shareListener = new SettingsClickListener(this, 2);
        listenerBinding.tvShare.setOnClickListener(shareListener);
        SettingsGuidesListener policyListener = new SettingsGuidesListener(this, 1);
        listenerBinding.tvPolicy.setOnClickListener(policyListener);
        SettingsLanguageListener premiumListener = new SettingsLanguageListener(this, 1);
        // One listener class is reused with different int arguments on different views:
        // SettingsClickListener 0, 1 and 2 go on back, rate and share, and SettingsGuidesListener
        // 0 and 1 go on guides and policy.
        listenerBinding.vPremium.setOnClickListener(premiumListener);

        // Premium users don't see the upgrade section
        SharedPreferences shared = PremiumPrefs.shared;
        // This check runs only in onCreate. onResume does not repeat it, so a premium change takes
        // effect here only when the activity is created again.
        if (shared.getBoolean("prefs_premium_key", false)) {
            Group groupPremium = ((SettingsBinding) binding.getValue()).groupPremium;
            GroupVisibility.hide(groupPremium);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reset on every return to the foreground, including the first start after onCreate.
        this.awaitingResult = false;
    }

    /**
     * Opens url with an ACTION_VIEW intent. Uri.parse does not validate the text, so a malformed
     * string is handed to whichever app claims it. A null url throws NullPointerException, which
     * is not caught here.
     */
    public final void openUrl(String url) {
        try {
            Uri uri = Uri.parse(url);
            // The action string is the ACTION_VIEW constant. The system picks which app handles
            // the URI.
            startActivity(new Intent("android.intent.action.VIEW", uri));
        } catch (ActivityNotFoundException e) {
            // Thrown when no installed activity can handle the intent, for example a scheme that
            // no app claims.
            Toast.makeText(this, getString(R.string.no_suitable_app_found_to_open), Toast.LENGTH_SHORT).show();
        } catch (SecurityException e) {
            // A SecurityException from startActivity gets the same message as a missing handler,
            // so the user cannot tell the two cases apart.
            Toast.makeText(this, getString(R.string.no_suitable_app_found_to_open), Toast.LENGTH_SHORT).show();
        }
    }
}
