package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

/** Stand-in for the Vungle platform helper: keeps the app-set id once it is known. */
public class a_2 {
    public String appSetId;

    public static void b(a_2 platform, AppSetIdInfo info) {
        if (info != null) {
            platform.appSetId = info.getId();
        }
    }
}
