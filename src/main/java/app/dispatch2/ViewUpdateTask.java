/*
 * Runs one action on a single stored target when executed, with the mode fixed at construction
 * choosing both the cast and the action. Modes 0 to 10 have their own cases, and any other value
 * reaches the last one. Most cases forward to a static method. Cases 4, 6 and 7 instead change
 * target state in place: they set a flag, detach an overlay view, and match a dot list to a page
 * count.
 */
package app.dispatch2;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.inmobi.media.o8_2;
import com.inmobi.media.s7_2;
import com.inmobi.media.v1_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.ironsource.ld_2;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.yc_2;
import com.tbuonomo.viewpagerdotsindicator.a_2;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.vungle.ads.v_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import zc.d_2;
import zc.e_2;

/**
 * Shared runnable for several SDKs; {@code mode} selects which deferred call or view update runs on the target.
 */
public final class ViewUpdateTask implements Runnable {
    public final int mode;
    public final Object target;

    public ViewUpdateTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                o8_2.a ((WeakReference) target);
                break;
            case 1:
                s7_2.a ((s7_2) target);
                break;
            case 2:
                v1_2.a ((v1_2) target);
                break;
            case 3:
                InMobiUnifiedIdService.b ((InMobiUnifiedIdInterface) target);
                break;
            case 4:
                ld_2 host = (ld_2) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                host.f_3 = true;
                break;
            case 5:
                TestSuiteActivity.d ((TestSuiteActivity) target);
                break;
            case 6:
                yc_2 overlay = (yc_2) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(overlay, "this$0");
                ViewGroup viewGroup = overlay.c;
                if (viewGroup != null) {
                    // Empties overlay.c first, then detaches it from the activity's container,
                    // reversing the order in which MultiArgTask mode 7 attached them.
                    viewGroup.removeAllViews();
                }
                // The activity comes from overlay.a.get() and may be null. In that case the
                // container step is skipped, but overlay.c is still set to null.
                TestSuiteActivity testSuiteActivity = overlay.a.get();
                if (testSuiteActivity != null) {
                    ViewGroup container = testSuiteActivity.getContainer();
                    if (container != null) {
                        container.removeView(overlay.c);
                    }
                }
                overlay.c = null;
                break;
            case 7:
                a_2 indicator = (a_2) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(indicator, "this$0");
                ArrayList<ImageView> dots = indicator.b;
                // Add or remove dots until their number matches the page count.
                if (dots.size() < indicator.i.getCount()) {
                    // The difference is computed once before the loop, so the loop runs exactly
                    // that many times even if indicator.a grows the list. With 3 dots and 5 pages
                    // it calls indicator.a(0) and then indicator.a(1).
                    int count = indicator.i.getCount() - dots.size();
                    for (int added = 0; added < count; added++) {
                        indicator.a (added);
                    }
                } else if (dots.size() > indicator.i.getCount()) {
                    // With 5 dots and 3 pages, indicator.f() is called twice.
                    int size = dots.size() - indicator.i.getCount();
                    for (int removed = 0; removed < size; removed++) {
                        indicator.f();
                    }
                }
                indicator.e();
                for (ImageView dot : dots) {
                    // The cast narrows indicator.f_3 to int before it is applied to each dot, so a
                    // fractional value such as 12.7 becomes 12.
                    d_2.a ((int) indicator.f_3, dot);
                }
                // Only when indicator.i.c() is true does the code call i.d(), register the result
                // of indicator.b() with i, and then give that result 0 and i.a().
                if (indicator.i.c()) {
                    indicator.i.d();
                    e_2 result = indicator.b();
                    indicator.i.e (result);
                    result.b (0.0f, indicator.i.a());
                }
                break;
            case 8:
                ((IUnityAdsInitializationListener) target).onInitializationComplete();
                break;
            case 9:
                com.vungle.ads.l_2.c ((com.vungle.ads.internal.executor.e_2) target);
                break;
            case 10:
                v_2.b ((v_2) target);
                break;
            default:
                com.vungle.ads.internal.presenter.f.b ((com.vungle.ads.internal.presenter.f) target);
                break;
        }
    }
}
