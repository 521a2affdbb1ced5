package com.inmobi.unifiedId;

/** Stand-in for an internal of the InMobi SDK: its deferred steps need the SDK itself, so here they do nothing. */
public class InMobiUnifiedIdService {
    public static void a(InMobiUserDataModel model) {
    }

    public static void b(InMobiUnifiedIdInterface callback) {
    }
}
