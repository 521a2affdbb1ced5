package androidx.compose.ui.platform;

import java.util.Map;

/** App code R8 parked in this package: the results map and the last completed key of app/async/CompletionTask. */
public final class q0_2 {
    public final Map a;
    public String b;

    public q0_2(Map a) {
        this.a = a;
    }
}
