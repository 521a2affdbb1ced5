/*
 * Abstract activity base that applies a stored language and region to each subclass's resources
 * and runs shared startup steps. attachBaseContext routes the incoming context through setLocale,
 * which reads both codes from the "app_prefs" preferences and falls back to the current default
 * locale. onCreate calls ActivityHooks and GroupVisibility, then the subclass's initViews and
 * initListeners, in that order.
 */
package app.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.BooleanPrefs;
import androidx.activity.result.NumberPrefs;

import ui.GroupVisibility;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import runtime.ActivityHooks;

public abstract class LocaleActivity extends AppCompatActivity {

    // ---------- Resources ----------
    @Override
    public final void attachBaseContext(Context base) {
        // A null base is passed through unchanged. Otherwise setLocale runs before any resources
        // are read, so the returned context carries the chosen locale.
        super.attachBaseContext(base != null ? setLocale(base) : null);
    }

    /**
     * Builds a locale from the stored language and region codes, each defaulting to the matching
     * part of Locale.getDefault(). For example, a stored "fr" with no stored region, on a device
     * whose default is en_US, gives fr_US.
     */
    private Context setLocale(Context context) {
        Context safeContext = context;

        // Get language
        SharedPreferences spLanguage = safeContext.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        String languageDefaultValue = Locale.getDefault().getLanguage();
        // Read the stored value with the type of its default
        Object languageValue = languageDefaultValue;
        if (languageValue instanceof String) {
            String stored = spLanguage.getString("language_key", languageDefaultValue);
            if (stored != null) {
                languageValue = stored;
            }
        } else if (languageValue instanceof Integer) {
            languageValue = NumberPrefs.getInt((Number) languageValue, spLanguage, "language_key");
        } else if (languageValue instanceof Boolean) {
            languageValue = BooleanPrefs.getBoolean((Boolean) languageValue, spLanguage, "language_key");
        }
        
        // Get country
        SharedPreferences spCountry = safeContext.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        String countryDefaultValue = Locale.getDefault().getCountry();
        Object countryValue = countryDefaultValue;
        if (countryValue instanceof String) {
            String stored = spCountry.getString("region_key", countryDefaultValue);
            if (stored != null) {
                countryValue = stored;
            }
        } else if (countryValue instanceof Integer) {
            countryValue = NumberPrefs.getInt((Number) countryValue, spCountry, "region_key");
        } else if (countryValue instanceof Boolean) {
            countryValue = BooleanPrefs.getBoolean((Boolean) countryValue, spCountry, "region_key");
        }

        Locale locale = new Locale((String) languageValue, (String) countryValue);
        // This changes the default for the whole process, so later Locale.getDefault() calls see
        // this locale, including the fallbacks read in the next activity.
        Locale.setDefault(locale);

        // Newer releases get a fresh context built from a copy of the configuration. Older ones
        // have their shared Resources configuration changed in place and keep the original
        // context.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            Configuration config = new Configuration(safeContext.getResources().getConfiguration());
            config.setLocale(locale);
            safeContext = safeContext.createConfigurationContext(config);
        } else {
            Resources resources = safeContext.getResources();
            Configuration config = resources.getConfiguration();
            config.locale = locale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        return safeContext;
    }

    // ---------- Start Activity ----------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHooks.onCreated(this);
        GroupVisibility.setUp(this);
        
        // initViews runs before initListeners, so listener setup can use what the subclass
        // prepared in initViews.
        initViews();
        initListeners();
    }

    public abstract void initViews();
    public abstract void initListeners();

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar home button closes the activity. The item is still passed to the superclass,
        // and its result is returned.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The decor view's system UI visibility flags are set again each time the window regains
        // focus, not only once.
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(4098);
        }
    }
}
