/*
 * Runs one action on a single stored target when executed, with the mode fixed at construction
 * choosing both the cast and the action. Modes 0 to 11 have their own cases, and every other value
 * reaches the last one. Most cases pass the target to a static method. Cases 5 and 6 act on it
 * directly after a Kotlin null check, which throws a NullPointerException naming the parameter
 * when the target is null.
 */
package app.dispatch2;

import com.inmobi.media.o2_2;
import com.inmobi.media.o8_2;
import com.inmobi.media.vd_2;
import com.inmobi.media.w7_2;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.ironsource.ld;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.vungle.ads.q;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import xd.a_2;

/**
 * Shared runnable for several SDKs; {@code mode} selects which deferred call runs on the target.
 */
public final class MultiDispatchTask implements Runnable {
    public final int mode;
    public final Object target;

    public MultiDispatchTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                // The target is cast to a raw List, so element types are not checked here.
                o2_2.b_2.a ((List) target);
                break;
            case 1:
                o8_2.b ((WeakReference) target);
                break;
            case 2:
                vd_2.a ((vd_2) target);
                break;
            case 3:
                w7_2.a ((w7_2) target);
                break;
            case 4:
                InMobiUnifiedIdService.a ((InMobiUserDataModel) target);
                break;
            case 5:
                CountDownLatch latch = (CountDownLatch) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(latch, "$latch");
                // Lowers the latch count by one. A latch created with count 1 releases every
                // thread waiting on it after this single run, while one created with count 2 needs
                // two runs.
                latch.countDown();
                break;
            case 6:
                ld.b uiCallback = (ld.b) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiCallback, "this$0");
                uiCallback.onUIReady();
                break;
            case 7:
                LevelPlayNativeAd.d ((LevelPlayNativeAd) target);
                break;
            case 8:
                TestSuiteActivity.c ((TestSuiteActivity) target);
                break;
            case 9:
                UnityAdsImplementation.a ((IUnityAdsTokenListener) target);
                break;
            case 10:
                q.a.f ((com.vungle.ads.q) target);
                break;
            case 11:
                a_2.a ((xd.a_2) target);
                break;
            default:
                com.vungle.ads.internal.util.a_2.a ((com.vungle.ads.internal.util.a_2) target);
                break;
        }
    }
}
