/*
 * Runs one no-argument action on a stored target when executed, with the mode fixed at
 * construction choosing both the action and the cast applied to the target. If a mode is paired
 * with a target of another type, the failure is a ClassCastException when run, not when built.
 * Modes 0 to 8 each have their own case, and every other value, negative ones included, falls to
 * the last case.
 */
package app.dispatch2;

import com.inmobi.media.w2_2;
import com.inmobi.media.w7_2;
import com.ironsource.ma_2;
import com.ironsource.y7_2;
import com.tbuonomo.viewpagerdotsindicator.a_2;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.vungle.ads.internal.e_2;
import com.vungle.ads.t0_2;

/**
 * Shared runnable for several SDKs; {@code mode} selects which deferred call runs on the target.
 */
public final class LifecycleTask implements Runnable {
    public final int mode;
    public final Object target;

    public LifecycleTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                w2_2.a ((w2_2) target);
                break;
            case 1:
                w7_2.d ((w7_2) target);
                break;
            case 2:
                y7_2 uiLifeCycleListener = (y7_2) target;
                // Kotlin's null check throws a NullPointerException naming the parameter if the
                // target is null, before onUIReady is reached. Cases 3 and 4 make the same check
                // before their calls.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiLifeCycleListener, "$uiLifeCycleListener");
                uiLifeCycleListener.onUIReady();
                break;
            case 3:
                ma_2 controller = (ma_2) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "this$0");
                controller.q();
                break;
            case 4:
                a_2 indicator = (a_2) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(indicator, "this$0");
                indicator.d();
                break;
            case 5:
                LoadOperationState.a ((LoadOperationState) target);
                break;
            case 6:
                ShowOperationState.c ((ShowOperationState) target);
                break;
            case 7:
                t0_2.b.d ((t0_2) target);
                break;
            case 8:
                e_2.a ((com.vungle.ads.j0_2) target);
                break;
            default:
                ud.b_2.a ((ud.b_2) target);
                break;
        }
    }
}
