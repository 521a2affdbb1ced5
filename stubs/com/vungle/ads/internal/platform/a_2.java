package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

/** Stand-in for the Vungle platform helper: what it does with the app-set id needs the SDK itself, so here it does nothing. */
public class a_2 {
    public static void b(a_2 platform, AppSetIdInfo info) {
    }
}
