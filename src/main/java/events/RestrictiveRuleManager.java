/*
 * Keeps a static table of per-event parameter rules parsed from the app settings' restrictive-data
 * JSON, and looks up which rule type applies to an event name and parameter name. loadRules fills
 * the shared static rules list and processEventNames set, and getMatchedRuleType only finds
 * something after a load has populated that list. Both methods return early when
 * CrashShieldHandler reports this object as crashing, and they pass any other Throwable back to
 * it. Because the state is static, every caller sees the same rules, whichever reference they use.
 */
package events;

import android.util.Log;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import com.facebook.internal.Utility;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import com.facebook.FacebookSdk;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class RestrictiveRuleManager {
    public static final String tag = RestrictiveRuleManager.class.getCanonicalName();
    public static final RestrictiveRuleManager instance = new RestrictiveRuleManager();
    /**
     * Plain ArrayList shared by every caller; getMatchedRuleType copies it before scanning.
     */
    public static final ArrayList<RestrictiveRule> rules = new ArrayList<>();
    /**
     * Event names whose settings entry has a "process_event_name" field, whether or not they also
     * carry restrictive_param.
     */
    public static final CopyOnWriteArraySet<String> processEventNames = new CopyOnWriteArraySet<>();
    public static boolean initialized;

    // Rebuilds the rule list and the process-event names from the app settings JSON.
    public final void loadRules() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            String applicationId = FacebookSdk.getApplicationId();
            FetchedAppSettings appSettings = FetchedAppSettingsManager.queryAppSettings(applicationId, false);
            // With no fetched settings the previous rules and names stay as they were.
            if (appSettings == null) {
                return;
            }
            String restrictiveSetting = appSettings.getRestrictiveDataSetting();
            // Parsing runs only for a non-null, non-empty setting; an empty one leaves the old
            // rules in place rather than clearing them.
            if ((restrictiveSetting == null || restrictiveSetting.length() == 0 ? 1 : 0) == 0) {
                JSONObject settingsJson = new JSONObject(restrictiveSetting);
                // Clearing comes after the JSON constructor succeeds, so a malformed setting
                // throws first, is swallowed below, and keeps the previous rules.
                rules.clear();
                processEventNames.clear();
                Iterator<String> keys = settingsJson.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // getJSONObject throws when a value is not an object, which ends the loop and
                    // keeps only the rules added so far.
                    JSONObject eventJson = settingsJson.getJSONObject(key);
                    if (eventJson != null) {
                        JSONObject paramsJson = eventJson.optJSONObject("restrictive_param");
                        Intrinsics.checkNotNullExpressionValue(key, "key");
                        RestrictiveRule restrictiveRule = new RestrictiveRule(key, new HashMap());
                        // For example
                        // {"e1":{"restrictive_param":{"p1":"x"}},"e2":{"process_event_name":1}}
                        // adds one rule (e1 with p1 to "x") and puts only e2 into
                        // processEventNames.
                        if (paramsJson != null) {
                            restrictiveRule.params = Utility.convertJSONObjectToStringMap(paramsJson);
                            rules.add(restrictiveRule);
                        }
                        if (eventJson.has("process_event_name")) {
                            processEventNames.add(key);
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, this);
        }
    }

    public final String getMatchedRuleType(String eventName, String paramName) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            try {
                // Iterates a snapshot taken here, so changes made to rules after this point do not
                // affect the loop.
                Iterator ruleIterator = new ArrayList(rules).iterator();
                while (ruleIterator.hasNext()) {
                    RestrictiveRule restrictiveRule = (RestrictiveRule) ruleIterator.next();
                    // Returns from the first rule whose event name matches and whose params hold
                    // paramName; when nothing matches, the result is null.
                    if (restrictiveRule != null && Intrinsics.areEqual(eventName, restrictiveRule.eventName)) {
                        Iterator<String> keyIterator = restrictiveRule.params.keySet().iterator();
                        while (keyIterator.hasNext()) {
                            if (Intrinsics.areEqual(paramName, keyIterator.next())) {
                                return restrictiveRule.params.get(paramName);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A failure during lookup is logged and treated as no match.
                Log.w(tag, "getMatchedRuleType failed", e);
            }
            return null;
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, this);
            return null;
        }
    }

    /**
     * eventName is fixed, but params is reassigned by loadRules after the rule is built with an
     * empty map.
     */
    public static final class RestrictiveRule {
        public final String eventName;
        public Map<String, String> params;

        public RestrictiveRule(String eventName, HashMap params) {
            this.eventName = eventName;
            this.params = params;
        }
    }
}
