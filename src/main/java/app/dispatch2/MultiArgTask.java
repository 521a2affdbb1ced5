/*
 * Runs one action with two stored values, a target and an argument, and the mode chosen at
 * construction decides which action runs and what types both values are cast to. Most cases
 * forward both values to a static method, while cases 5 and 7 do the work inline. Modes 0 to 11
 * have their own cases, and any other mode falls to the last one. If the mode and the value types
 * do not match, this shows up only as a ClassCastException when run.
 */
package app.dispatch2;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowInsets;

import com.inmobi.media.b2_2;
import com.inmobi.media.g6_2;
import com.inmobi.media.h9_2;
import com.inmobi.media.j8_2;
import com.inmobi.media.k6_2;
import com.inmobi.media.n6_2;
import com.inmobi.media.p3_2;
import com.ironsource.ld_2;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.yc_2;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.vungle.ads.internal.load.a_2;
import com.vungle.ads.q;
import com.vungle.ads.t1_2;
import com.vungle.ads.v_2;

import java.io.Serializable;

/**
 * Shared runnable for several SDKs; {@code mode} selects which deferred call runs with the target and argument.
 */
public final class MultiArgTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object arg;

    /**
     * Takes mode first, unlike the other multi-mode tasks here, which take the target first.
     */
    public MultiArgTask(int mode, Object target, Object arg) {
        this.mode = mode;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                g6_2.b ((g6_2) target, (String) arg);
                break;
            case 1:
                // The target is passed uncast as Object; only the argument is cast.
                j8_2.a (target, (j8_2) arg);
                break;
            case 2:
                k6_2.a ((k6_2) target, (h9_2) arg);
                break;
            case 3:
                n6_2.a ((n6_2) target, (b2_2) arg);
                break;
            case 4:
                p3_2.a ((WindowInsets) target, (Context) arg);
                break;
            case 5:
                ld_2 host = (ld_2) target;
                String script = (String) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(script, "$script");
                // The script is prefixed before being loaded, so script "init()" becomes
                // "javascript:init()". Both values were checked non-null first, so concat never
                // receives null.
                host.c.loadUrl("javascript:".concat(script));
                break;
            case 6:
                LevelPlayNativeAd.b ((LevelPlayNativeAd) target, (IronSourceError) arg);
                break;
            case 7:
                yc_2 overlay = (yc_2) target;
                TestSuiteActivity activity = (TestSuiteActivity) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(overlay, "this$0");
                ViewGroup viewGroup = overlay.c;
                // overlay.d goes into overlay.c only when c exists, and this happens before c is
                // attached to the activity's container.
                if (viewGroup != null) {
                    viewGroup.addView(overlay.d);
                }
                activity.getContainer().addView(overlay.c);
                break;
            case 8:
                ShowOperationState.b ((ShowOperationState) target, (String) arg);
                break;
            case 9:
                q.a.b ((com.vungle.ads.q) target, (t1_2) arg);
                break;
            case 10:
                v_2.a ((v_2) target, (t1_2) arg);
                break;
            case 11:
                com.vungle.ads.internal.load.c_2.a ((com.vungle.ads.internal.load.c_2) target, (a_2) arg);
                break;
            default:
                vd.a_2.a ((vd.a_2) target, (Serializable) arg);
                break;
        }
    }
}
