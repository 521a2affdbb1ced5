// Stand-in for Firebase Remote Config under the shrunk name the code calls it by (wb.f: b() is
// getInstance, a(key) getBoolean, c(key) getLong); firebase-config is not served. It reads the same
// values as the FirebaseRemoteConfig stand-in: the app's defaults.
package wb;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class f {
    private static final f INSTANCE = new f();

    private f() {
    }

    public static f b() {
        return INSTANCE;
    }

    public boolean a(String key) {
        return FirebaseRemoteConfig.getInstance().getBoolean(key);
    }

    public long c(String key) {
        return FirebaseRemoteConfig.getInstance().getLong(key);
    }
}
