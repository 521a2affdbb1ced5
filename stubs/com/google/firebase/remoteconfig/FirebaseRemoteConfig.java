// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served): nothing
// is fetched; every key reads the app's own default from config.RemoteConfig.DEFAULTS, and a key
// without one reads Firebase's static default (false, 0).
package com.google.firebase.remoteconfig;

import java.util.Map;

import config.RemoteConfig;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig(RemoteConfig.DEFAULTS);

    private final Map<String, Object> defaults;

    FirebaseRemoteConfig(Map<String, Object> defaults) {
        this.defaults = defaults;
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(String key) {
        Object value = defaults.get(key);
        // Only "true" (any case) reads true; Firebase also takes "1", "yes", "on".
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
    }

    public long getLong(String key) {
        Object value = defaults.get(key);
        // Strings read 0; Firebase parses them.
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }
}
